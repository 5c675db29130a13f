/*
 * Measures single characters and line height with one Paint, and holds a scrolling direction that
 * stays ANY until reassigned.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

/**
 * Measures the characters of a scrolling text with its paint, and keeps the preferred scrolling direction.
 */
public class TextMeasurer {
    public final Paint paint;
    public TickerView.ScrollingDirection scrollingDirection = TickerView.ScrollingDirection.ANY;

    public TextMeasurer(Paint paint) {
        this.paint = paint;
    }

    public float measureWidth(char character) {
        // The null character measures 0 without touching the paint; any other character is
        // measured as a one-character string.
        return character == '\0' ? 0 : paint.measureText(Character.toString(character));
    }

    public float getLineHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Gives the full height from the font metrics: top -20 and bottom 5 give 25.
        return metrics.bottom - metrics.top;
    }

    public TickerView.ScrollingDirection getScrollingDirection() {
        return scrollingDirection;
    }
}
