// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart is not served here): the axis sides.
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
