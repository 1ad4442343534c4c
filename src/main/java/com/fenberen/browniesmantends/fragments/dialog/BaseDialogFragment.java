package com.fenberen.browniesmantends.fragments.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Base of the app's dialogs: each shows itself under its own class name.
 */
public class BaseDialogFragment extends DialogFragment {

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}
