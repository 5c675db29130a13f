/*
 * Static wrappers that pass the tag and message unchanged to android.util.Log at debug, info, warn
 * and error level.
 */
package com.elravo.logger.util;

import android.util.Log;

/**
 * 运行日志
 */
public class RunLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Also logs the throwable's stack trace.
     */
    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
