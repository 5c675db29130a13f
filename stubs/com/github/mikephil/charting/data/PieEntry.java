// Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
