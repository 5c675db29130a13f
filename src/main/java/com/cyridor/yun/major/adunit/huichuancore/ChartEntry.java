package com.cyridor.yun.major.adunit.huichuancore;

import com.github.mikephil.charting.data.Entry;

/**
 * An entry of a chart data set.
 */
public class ChartEntry extends Entry {
}
