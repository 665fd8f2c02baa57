// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * The axis of the bar labels, drawn at the top or the bottom of the chart.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
