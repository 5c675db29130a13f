package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The ad layer's log.
 */
public class AdLogger {
    private static final AdLogger INSTANCE = new AdLogger();

    public static AdLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        LogUtil.logDebug(message, tag);
    }
}
