/*
 * Forwards to LogUtil.logDebug; the message comes before the tag in both calls.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class Logger {
    public static void log(String message, String tag) {
        LogUtil.logDebug(message, tag);
    }
}
