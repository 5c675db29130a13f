/*
 * Reads through to the AdSdkConfig held in the public config field, which a caller must assign.
 * Until it is assigned, isDebug returns false and getOaid returns null.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The app's settings the ad networks read: from the ad SDK config the app started the ads with.
 */
public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    /**
     * Assigned from outside. While it is null, every getter falls back to its default.
     */
    public AdSdkConfig config;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return config != null && config.isDebug();
    }

    /** Seconds between banner reloads: the app's config sets none, so 0 (no reload). */
    public int getRefreshInterval() {
        return 0;
    }

    public String getOaid() {
        return config != null ? config.getOaid() : null;
    }
}
