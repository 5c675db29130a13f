/*
 * Sends "guide_finished" with the given step number as its value.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 新手引导结束的埋点。
 */
public class GuideTracker extends EventTracker {

    public static void report(int step) {
        send("guide_finished", step);
    }
}
