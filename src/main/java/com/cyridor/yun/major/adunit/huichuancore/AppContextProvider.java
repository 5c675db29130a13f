package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The app's settings the ad networks read: from the ad SDK config the app started the ads with.
 */
public class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public AdSdkConfig config;
    /** Seconds between banner reloads; 0: none. */
    public int refreshInterval;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return config != null && config.isDebug();
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public String getOaid() {
        return config != null ? config.getOaid() : null;
    }
}
