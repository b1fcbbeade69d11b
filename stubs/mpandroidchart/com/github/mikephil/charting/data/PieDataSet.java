// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie and their colours (used in turn, by position). */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The colour of the slice at index; a grey when no colours were set. */
    public int getColor(int index) {
        // With no colours set, this stub gives grey; MPAndroidChart's data set starts with one
        // light blue colour instead, and that colour is used until others are set.
        return colors == null || colors.isEmpty() ? 0xFF9E9E9E : colors.get(index % colors.size());
    }
}
