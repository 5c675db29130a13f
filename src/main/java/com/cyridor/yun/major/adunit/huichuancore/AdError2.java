/*
 * Carries the code and text that AdLoader.showFailed and AdObject.handleError pass to
 * onAdShowFailed.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Why an ad could not be shown.
 */
public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
