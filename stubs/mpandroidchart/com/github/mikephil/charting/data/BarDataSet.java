// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The bars of a chart with their label and colours.
 */
public class BarDataSet {

    private final List<BarEntry> yVals;
    private final String label;
    private int[] colors = {0xFF1E88E5};

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public List<BarEntry> getYVals() {
        return yVals;
    }
}
