package com.fenberen.browniesmantends.util;

import android.util.Patterns;

/**
 * Checks that a text has the form of an email address.
 */
public class EmailValidator {

    public boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
