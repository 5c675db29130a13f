/*
 * Funnels every chart formatting call into the single abstract formatValue, so a subclass only
 * decides how one float becomes text.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

public abstract class ChartValueFormatter {
    public String formatRadar(RadarEntry radarEntry) {
        return formatValue(radarEntry.getY());
    }

    public String formatCandle(CandleEntry candleEntry) {
        // Candle entries are labelled by their high value, not by open, close or low.
        return formatValue(candleEntry.getHigh());
    }

    public String formatBar(BarEntry barEntry) {
        return formatValue(barEntry.getY());
    }

    public String formatEntry(Entry entry) {
        return formatValue(entry.getY());
    }

    public String formatWithAxis(float value, AxisBase axis) {
        return formatValue(value);
    }

    public String formatBubble(BubbleEntry bubbleEntry) {
        // Bubble entries are labelled by their size rather than their Y value.
        return formatValue(bubbleEntry.getSize());
    }

    /**
     * Only the float argument is formatted and the pie entry is ignored; the axis and bar-value
     * overloads ignore their second argument the same way.
     */
    public String formatPie(float value, PieEntry pieEntry) {
        return formatValue(value);
    }

    public String formatBarValue(float value, BarEntry barEntry) {
        return formatValue(value);
    }

    public abstract String formatValue(float value);
}
