package com.cyridor.yun.major.adunit.huichuancore;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

public abstract class ChartValueFormatter {
    public String formatRadar(RadarEntry radarEntry) {
        return formatValue(radarEntry.oooO0OOo());
    }

    public String formatCandle(CandleEntry candleEntry) {
        return formatValue(candleEntry.o0oOoOO0());
    }

    public String formatBar(BarEntry barEntry) {
        return formatValue(barEntry.oooO0OOo());
    }

    public String formatEntry(Entry entry) {
        return formatValue(entry.oooO0OOo());
    }

    public String formatWithAxis(float value, AxisDescriptor axisDescritptor) {
        return formatValue(value);
    }

    public String formatBubble(BubbleEntry bubbleEntry) {
        return formatValue(bubbleEntry.ooOoo0o());
    }

    public String formatPie(float value, PieEntry pieEntry) {
        return formatValue(value);
    }

    public String formatBarValue(float value, BarEntry barEntry) {
        return formatValue(value);
    }

    public abstract String formatValue(float value);
}
