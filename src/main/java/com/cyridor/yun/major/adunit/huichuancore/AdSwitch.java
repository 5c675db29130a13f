/*
 * Exposes the inherited static videoEnabled flag through a static getter, so no instance is
 * needed.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Whether the reward (video) ad may follow the interstitial: the video switch of AdSwitchState.
 */
public class AdSwitch extends AdSwitchState {

    public static boolean isAdEnabled() {
        return videoEnabled;
    }
}
