// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Even speed from start to end. */
    public static final EasingFunction Linear = input -> input;

    private Easing() {
    }
}
