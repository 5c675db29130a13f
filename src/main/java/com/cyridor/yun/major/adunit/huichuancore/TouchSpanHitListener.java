package com.cyridor.yun.major.adunit.huichuancore;

public interface TouchSpanHitListener {
    /**
     * true if a touch hit a span
     */
    void setTouchSpanHit(boolean hit);
}
