/*
 * Sends "guide_step" with the given step number as its value.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 新手引导步骤的埋点。
 */
public class GuideStepNotifier extends EventTracker {

    public static void notifyStep(int step) {
        send("guide_step", step);
    }
}
