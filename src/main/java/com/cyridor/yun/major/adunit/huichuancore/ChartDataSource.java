/*
 * Declares what a chart can ask of one data set whose entries are of type T: entries looked up by
 * index, by x value or by an x/y position, x and y bounds, colours, legend form, value text and
 * icon settings, and the axis it depends on. Three lookups (getLastEntry, getAllEntries,
 * getEntryAt) return ChartEntry rather than T, and the value formatter can be replaced at runtime
 * through setValueFormatter.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface ChartDataSource<T extends Entry> {

    int getColorAt(int index);

    T getEntryForXY(float x, float y);

    boolean isVisible();

    boolean isStacked();

    ChartEntry getLastEntry();

    List<ChartEntry> getAllEntries();

    float getYValueSum();

    int getEntryIndex(T entry);

    String getLabel();

    DashPathEffect getDashPathEffect();

    MPPointF getIconsOffset();

    boolean isHighlightEnabled();

    float getFormSize();

    int getEntryCount();

    float getXMin();

    Typeface getValueTypeface();


    void calcMinMax(float fromX, float toX);

    boolean isDrawValuesEnabled();

    float getXMax();

    YAxis.AxisDependency getAxisDependency();

    List<T> getEntriesForXValue(float xValue);

    List<Integer> getColors();

    ChartValueFormatter getValueFormatter();

    Legend.LegendForm getLegendForm();

    float getValueTextSize();

    int getEntryIndexForX(int xValue);

    float getYMin();

    float getYMax();

    ChartEntry getEntryAt(int index);

    boolean isVisibleInLegend();

    T getEntryForXRounded(float xValue, float closestToY, DataSet.Rounding rounding);

    int getDefaultColor();

    void setValueFormatter(ChartValueFormatter formatter);

    T getEntryForIndex(int index);
}
