package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The start of a keyframe range.
 */
public class RangeStart {
}
