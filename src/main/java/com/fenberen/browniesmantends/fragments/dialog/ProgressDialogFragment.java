/*
 * Wraps an indeterminate ProgressDialog in a DialogFragment. The message travels in the arguments
 * Bundle, which newInstance fills and onCreateDialog reads.
 */
package com.fenberen.browniesmantends.fragments.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A spinner with a message, shown while a call to the server runs.
 */
public class ProgressDialogFragment extends BaseDialogFragment {
    private static final String ARG_MESSAGE = "MESSAGE";

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        // The text is kept in the arguments rather than in a field because the fragment manager
        // rebuilds a recreated fragment with its arguments, so the dialog shows the same message
        // again.
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getArguments().getString(ARG_MESSAGE));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
