/*
 * Serves two roles. The shared instance writes log lines through LogUtil. An instance built around
 * a HomeTabController acts as a Kotlin function that forwards a message to that controller's
 * onInterstitialAdFailed.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ad layer's log; one made for the main screen hands the failure of its interstitial ad on to it.
 */
public class AdLogger implements Function1<String, Unit> {
    private static final AdLogger INSTANCE = new AdLogger(null);

    public final HomeTabController target;

    public AdLogger(HomeTabController target) {
        this.target = target;
    }

    public static AdLogger getInstance() {
        return INSTANCE;
    }

    /**
     * LogUtil takes the message first and the tag second, the reverse of this method's order.
     */
    public void log(String tag, String message) {
        LogUtil.logDebug(message, tag);
    }

    @Override
    public Unit invoke(String message) {
        return target.onInterstitialAdFailed(message);
    }
}
