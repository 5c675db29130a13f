/*
 * Filters Android log calls through one shared LogConfig and builds their message text. Each log
 * method first asks logConfig whether its level (DEBUG, INFO or ERROR) may be logged. It then
 * passes the message through formatMessage, which adds the target's class name and the calling
 * method's name only when a target object is given.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.util.Log;

public final class LogUtil {

    public static final String TAG = StringDecoder.decode("");

    /**
     * Public, mutable and static, so replacing it changes the level filter for every log call at
     * once.
     */
    public static LogConfig logConfig = new LogConfig();



    public LogUtil() {
    }

    /**
     * The target is null here, so no class or method prefix is added.
     */
    public static final void logDebug(String message, String tag) {
        if (logConfig.isLoggable(Log.DEBUG)) {
            String content = formatMessage(message, null);
            Log.d(tag, content);
        }
    }

    public static final void logInfo(String message, String tag, Object target) {
        if (logConfig.isLoggable(Log.INFO)) {
            String content = formatMessage(message, target);
            Log.i(tag, content);
        }
    }

    public static final void logError(String message, String tag, Throwable throwable) {
        if (logConfig.isLoggable(Log.ERROR)) {
            String content = formatMessage(message, null);
            Log.e(tag, content, throwable);
        }
    }

    public static final void logErrorWithObject(String message, String tag, Object object) {
        if (logConfig.isLoggable(Log.ERROR)) {
            String content = formatMessage(message, object);
            Log.e(tag, content);
        }
    }


    /**
     * For a non-null target, the stack index 2 is the caller of the log method: index 0 is
     * formatMessage and index 1 is logInfo or logErrorWithObject. If anything in the try block
     * throws, the exception is swallowed and only the text appended so far is returned, without
     * the message.
     */
    public static final String formatMessage(String message, Object target) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        try {

            if (target != null) {
                sb.append(target.getClass().getName());
                sb.append(StringDecoder.decode(""));
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                sb.append(elements[2].getMethodName());
                sb.append(StringDecoder.decode(""));

            }
            sb.append(message);
        } catch (Exception e) {

        }
        return sb.toString();
    }

    public static final String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
