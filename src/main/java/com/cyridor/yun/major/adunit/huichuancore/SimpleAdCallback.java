/*
 * Every method is an empty default, so a subclass overrides only the events it needs and the rest
 * are ignored.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * What the app hears of an ad handler; override the steps of interest.
 */
public class SimpleAdCallback {

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdShown() {
    }

    public void onAdError(AdError2 error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
