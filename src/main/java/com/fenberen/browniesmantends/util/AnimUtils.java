/*
 * Provides one shared fast-out-slow-in interpolator instance for animations to reuse.
 */
package com.fenberen.browniesmantends.util;

import android.support.v4.view.animation.FastOutSlowInInterpolator;

public class AnimUtils {
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR
            = new FastOutSlowInInterpolator();
}
