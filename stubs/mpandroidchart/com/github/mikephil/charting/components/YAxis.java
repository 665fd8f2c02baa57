// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * The value axis on the left or the right of the chart.
 */
public class YAxis extends AxisBase {
}
