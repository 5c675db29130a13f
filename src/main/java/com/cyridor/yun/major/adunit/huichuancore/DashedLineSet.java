/*
 * Adds dash-effect and circle-drawing settings to a chart data source of entries of type T.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface DashedLineSet<T extends Entry> extends ChartDataSource<T> {
    DashPathEffect getDashPathEffect();

    boolean isDashEnabled();

    float getDashSpacing();

    boolean isDrawingCircles();
}
