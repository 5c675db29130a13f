// Stand-in for MPAndroidChart's BubbleEntry (com.github.PhilJay:MPAndroidChart is not served here).
// It carries the accessor the app calls under the name it calls: ooOoo0o() is the bubble's size.
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    public float size;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    public float ooOoo0o() {
        return size;
    }
}
