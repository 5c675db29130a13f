/*
 * Checks rounding and grouping for three kinds of chart entry.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalValueFormatterTest {
    @Test
    public void formatsEachEntryKindToTheGivenDecimals() {
        DecimalValueFormatter twoDecimals = new DecimalValueFormatter(2);
        // 1234.5 gets grouping and two decimals.
        assertEquals("1,234.50", twoDecimals.formatEntry(new Entry(0f, 1234.5f)));
        // 7.126 rounds up to 7.13.
        assertEquals("7.13", twoDecimals.formatCandle(new CandleEntry(0f, 7.126f)));
        // The bubble's size, 3.2, is formatted rather than its y of 1, and zero decimals give 3.
        assertEquals("3", new DecimalValueFormatter(0).formatBubble(new BubbleEntry(0f, 1f, 3.2f)));
    }
}
