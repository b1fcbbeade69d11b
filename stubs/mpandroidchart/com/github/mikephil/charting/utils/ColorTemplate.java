// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

/** Ready colour sets for data sets. */
public final class ColorTemplate {
    /** Blue, orange, green, red: distinct from one another, and white text stays readable on each. */
    public static final int[] MATERIAL_COLORS = {0xFF1E88E5, 0xFFFB8C00, 0xFF43A047, 0xFFE53935};

    private ColorTemplate() {
    }
}
