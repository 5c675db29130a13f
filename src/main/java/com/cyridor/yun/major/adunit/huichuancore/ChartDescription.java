package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Paint;

public class ChartDescription extends ChartComponentBase {

    public String text;
    public TextFont font;
    public Paint.Align textAlign;

    public ChartDescription() {
        this.text = "Description Label";
        this.textAlign = Paint.Align.RIGHT;
        this.offset = DensityUtils.dpToPx(8.0f);
    }


    public TextFont getFont() {
        return font;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public String getText() {
        return text;
    }
}
