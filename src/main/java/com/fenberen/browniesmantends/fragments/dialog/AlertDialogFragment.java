package com.fenberen.browniesmantends.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class AlertDialogFragment extends BaseDialogFragment {
    public static final String TAG = AlertDialogFragment.class.getSimpleName();
    private Dialog mAlertDialog = null;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of {@link AlertDialogFragment}.
     */
    public static AlertDialogFragment newInstance() {
        return new AlertDialogFragment();
    }

    public AlertDialogFragment() {
    }

    public void setDialog(Dialog alertDialog) {
        mAlertDialog = alertDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated (after a rotation, say) the fragment no longer has the dialog it was given,
        // so it shows nothing and goes.
        if (mAlertDialog == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        return mAlertDialog;
    }

    public void showAllowStateLoss(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }
}
