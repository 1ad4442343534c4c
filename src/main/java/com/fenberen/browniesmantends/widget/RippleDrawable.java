package com.fenberen.browniesmantends.widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Gives a view a touch ripple of the given colour over its current background.
 */
public class RippleDrawable {

    public static void createRipple(View view, int color) {
        view.setBackground(new android.graphics.drawable.RippleDrawable(
                ColorStateList.valueOf(color), view.getBackground(), new ColorDrawable(Color.WHITE)));
    }
}
