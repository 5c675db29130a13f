// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart is not served here).
// It carries the accessor the app calls under the name it calls: oooO0OOo() is the entry's y value.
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

    public float oooO0OOo() {
        return y;
    }
}
