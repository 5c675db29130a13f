/*
 * By default both exposure and presentation count as shown, so a loader may report any of the
 * three and XYAdHandler's listener hears onAdShowed; onAdTick does nothing unless it is
 * overridden.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Hears each step of one ad: loaded or failed, shown (exposed, presented) or not, clicked, closed.
 */
public interface AdListener extends AdLoadListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed(AdError2 error);

    void onAdClicked();

    void onAdClosed();

    default void onAdExposure() {
        onAdShowed();
    }

    default void onAdPresent() {
        onAdShowed();
    }

    /** A splash ad's countdown is near its end. */
    default void onAdTick() {
    }
}
