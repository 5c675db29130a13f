// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
