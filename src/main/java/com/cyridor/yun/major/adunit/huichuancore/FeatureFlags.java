/*
 * One shared instance holds the flag; because it is volatile, a write on any thread is seen by
 * later isEnabled calls on other threads.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The main screen's switch between its two forms (the banner ad and the first guide step, or neither); off by default.
 */
public class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
