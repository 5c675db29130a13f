/*
 * Logs a should-not-happen case at error level with an AssertionError attached, so the log carries
 * a stack trace from the caller, and never throws.
 */
package com.elravo.sdk.util;

import com.elravo.logger.util.RunLog;

public class AssertUtil {

    private static final String TAG = AssertUtil.class.getSimpleName();

    /**
     * 记录不该出现的情况，调用方继续执行
     */
    public static void fail(String message) {
        RunLog.e(TAG, message, new AssertionError(message));
    }
}
