// Stand-in for MPAndroidChart's BubbleEntry (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    public float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
