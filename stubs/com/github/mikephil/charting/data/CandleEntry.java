// Stand-in for MPAndroidChart's CandleEntry (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public float high;

    /**
     * Here y is the high, while MPAndroidChart sets it halfway between the shadow's high and low.
     */
    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
