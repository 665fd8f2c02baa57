// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.data;

/**
 * One bar: a value, or the values of a stacked bar, at an x index.
 */
public class BarEntry {

    private final float[] vals;
    private final int xIndex;

    public BarEntry(float val, int xIndex) {
        this(new float[]{val}, xIndex);
    }

    public BarEntry(float[] vals, int xIndex) {
        this.vals = vals;
        this.xIndex = xIndex;
    }

    public float[] getVals() {
        return vals;
    }

    public int getXIndex() {
        return xIndex;
    }
}
