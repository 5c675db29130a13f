package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Accumulates a sum and a count of values
 */
public class RunningAverage {
    public float total;
    public int count;

    public void addValue(float value) {
        total += value;
        count++;
        // Halving both keeps total divided by count unchanged while count stays below int
        // overflow.
        if (count == Integer.MAX_VALUE) {
            // Re-normalize to half the count and sum
            total /= 2.f;
            count /= 2;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
