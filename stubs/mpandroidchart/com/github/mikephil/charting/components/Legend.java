// Stand-in for MPAndroidChart 2.x (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's legend.
 */
public class Legend extends ComponentBase {
}
