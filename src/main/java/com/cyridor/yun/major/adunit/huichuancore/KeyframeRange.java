/*
 * Holds a keyframe range as a public start and end pair, both set by the constructor.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class KeyframeRange {
    public RangeStart start;
    public RangeEnd end;

    public KeyframeRange(RangeStart start, RangeEnd end) {
        this.start = start;
        this.end = end;
    }
}
