// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart is not served here): its form shapes.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
