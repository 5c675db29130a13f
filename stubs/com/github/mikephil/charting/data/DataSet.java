// Stand-in for MPAndroidChart's DataSet (com.github.PhilJay:MPAndroidChart is not served here): its rounding modes.
package com.github.mikephil.charting.data;

public abstract class DataSet<T extends Entry> {
    /** Which entry a lookup by x takes when none sits exactly there. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
