// Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart is not served here): a point in pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
}
