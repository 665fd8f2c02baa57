// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * An axis, with or without grid lines.
 */
public class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
