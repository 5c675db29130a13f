package com.cyridor.yun.major.adunit.huichuancore;

/**
 * A chart axis, handed to the value formatter.
 */
public abstract class AxisDescriptor {
}
