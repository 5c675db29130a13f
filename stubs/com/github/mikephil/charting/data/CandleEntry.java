// Stand-in for MPAndroidChart's CandleEntry (com.github.PhilJay:MPAndroidChart is not served here).
// It carries the accessor the app calls under the name it calls: o0oOoOO0() is the candle's high.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public float high;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    public float o0oOoOO0() {
        return high;
    }
}
