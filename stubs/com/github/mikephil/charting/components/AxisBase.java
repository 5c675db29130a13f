// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart is not served here): a chart axis.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
}
