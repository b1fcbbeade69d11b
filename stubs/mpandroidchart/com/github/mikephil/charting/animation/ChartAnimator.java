// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.animation;

/** Holds how much of the chart's values is drawn (0 to 1); an ObjectAnimator drives "phaseY". */
public class ChartAnimator {
    private float phaseY = 1f;

    public float getPhaseY() {
        return phaseY;
    }

    /**
     * Unlike MPAndroidChart, whose setter clamps the phase to 0..1, this stub keeps any value it
     * is given.
     */
    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
