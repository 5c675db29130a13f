package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The end of a keyframe range.
 */
public class RangeEnd {
}
