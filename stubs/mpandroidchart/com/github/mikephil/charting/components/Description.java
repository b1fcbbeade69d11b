// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description label; this app only switches it off. */
public class Description {
    private boolean enabled = true;

    /**
     * Only stored here: no drawing reads it, whereas MPAndroidChart leaves the label out once it
     * is disabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
