package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Base of the chart components (description, axes): their offset in pixels.
 */
public abstract class ChartComponentBase {
    public float offset;
}
