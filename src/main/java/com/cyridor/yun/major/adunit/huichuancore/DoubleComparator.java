/*
 * Compares two doubles in descending order. If x is greater than y it returns -1, if equal it
 * returns 0, and otherwise it returns 1.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class DoubleComparator {
    public int compare(double x, double y) {
        long startTime = System.currentTimeMillis();
        // -0.0 and 0.0 count as equal here. A NaN on either side fails both this test and the next
        // one, so it yields 1.
        if (x == y) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1742461492259L) {
                System.out.println(duration+ "ms)");
            }
            return 0;
        } else if (x > y) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1742461492259L) {
                System.out.println(duration+ "ms)");
            }
            return -1;
        } else {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1742461492259L) {
                System.out.println(duration+ "ms)");
            }
            return 1;
        }
    }
}
