/*
 * Holds a chart description label's text, optional position and alignment, on top of the base
 * component's settings. The constructor fills in defaults, and the getters return the public
 * fields as they stand.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Paint;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.utils.MPPointF;

public class ChartDescription extends ComponentBase {

    public String text;
    public MPPointF position;
    public Paint.Align textAlign;

    public ChartDescription() {
        this.text = "Description Label";
        this.textAlign = Paint.Align.RIGHT;
        // The defaults are right alignment and a text size from DensityUtils.dpToPx(8.0f). The
        // position stays null until someone assigns it.
        this.mTextSize = DensityUtils.dpToPx(8.0f);
    }


    public MPPointF getPosition() {
        return position;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public String getText() {
        return text;
    }
}
