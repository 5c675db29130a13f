/*
 * Checks the pieces of scrolling text: TextSegment picks the start and end index to scroll through
 * for a change of character, and ScrollTextRenderer moves a column toward a target character as
 * progress runs from 0 to 1, updating its width and vertical offset. Widths are compared with the
 * measurer's own results, not constants, because they come from real font metrics.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView.ScrollingDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, so that the paint measures real font metrics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollTextRendererTest {
    /**
     * Ten digits in one segment; the indices below reach 12, beyond the last index, which shows
     * the segment is walked as a loop.
     */
    private final TextSegment digits = new TextSegment("0123456789");

    @Test
    public void segmentTakesTheShortestPathUnlessTheDirectionIsForced() {
        assertMatch(12, 10, digits.findMatch('1', '9', ScrollingDirection.ANY));  // 1 -> 0 -> 9 on the second lap
        assertMatch(10, 12, digits.findMatch('9', '1', ScrollingDirection.ANY));
        // Forcing a direction can take the long way: 1 to 9 DOWN runs from index 2 to 10, eight
        // steps, where ANY took two.
        assertMatch(2, 10, digits.findMatch('1', '9', ScrollingDirection.DOWN));
        assertMatch(10, 2, digits.findMatch('9', '1', ScrollingDirection.UP));
        // A character that is not in the segment gives no match.
        assertEquals(null, digits.findMatch('1', 'x', ScrollingDirection.ANY));
    }

    @Test
    public void columnScrollsToTheTargetWithItsOffsetAndWidth() {
        Paint paint = new Paint();
        paint.setTextSize(40);
        TextMeasurer measurer = new TextMeasurer(paint);
        ScrollTextRenderer column = new ScrollTextRenderer(new TextSegment[]{digits}, measurer);
        float lineHeight = measurer.getLineHeight();
        float widthOfOne = measurer.measureWidth('1');

        column.setTargetChar('1');
        column.setProgress(0.5f);
        // Halfway from an empty column to '1' the current width is half the width of '1', while
        // the display width is already the full target width.
        assertEquals(widthOfOne / 2, column.getCurrentWidth(), 0.001f);
        assertEquals(widthOfOne, column.getDisplayWidth(), 0.001f);
        column.setProgress(1f);
        assertEquals('1', column.getCurrentChar());

        column.setTargetChar('9');
        column.setProgress(0.75f);
        // 1 to 9 is the two-step path 1, 0, 9, so progress 0.75 is 1.5 steps along: the column
        // sits on '0' and the remaining half step shows as a yOffset of -0.5 line heights.
        assertEquals('0', column.chars[column.charIndex]);
        assertEquals(-0.5f * lineHeight, column.yOffset, 0.001f);
        column.setProgress(1f);
        assertEquals('9', column.getCurrentChar());
        // At progress 1 both the current character and the character at charIndex are the target.
        assertEquals('9', column.chars[column.charIndex]);
    }

    private static void assertMatch(int start, int end, TextSegment.SegmentMatch match) {
        assertEquals(start, match.start);
        assertEquals(end, match.end);
    }
}
