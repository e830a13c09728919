/*
 * Quintic ease-out, 1 + (t - 1)^5: 0 maps to 0, 1 maps to 1, and 0.5 maps to 0.96875.
 */
package com.bridetia.browser.wear;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator {
    EaseOutQuintInterpolator() {
    }

    @Override
    public final float getInterpolation(float input) {
        return (((input - 1f) * ((input - 1f) * (input - 1f) * (input - 1f) * (input - 1f))) + 1f);
    }
}
