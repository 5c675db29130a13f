/*
 * Records whether an ad source's SDK start worked. A subclass starts its SDK in init and then
 * reports the outcome through initSucceed or initFailed, and isInitialized reads that outcome
 * back.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

/**
 * An ad source that starts its network's SDK with the app's config; only a started source gives ads.
 */
public abstract class AdSource implements AdSourceConfig {
    /**
     * Stays false until initSucceed runs, and initFailed sets it back to false.
     */
    private boolean initialized;

    public abstract void init(Context context, AdSdkConfig config);

    public void initSucceed() {
        initialized = true;
    }

    public void initFailed() {
        initialized = false;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
