package com.fenberen.browniesmantends.util;

import android.util.Log;

/**
 * Writes the app's messages and failures to the Android log under one tag.
 */
public class Logger {
    private static final String TAG = "BrowniesMantenDs";

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
