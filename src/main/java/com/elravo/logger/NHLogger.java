/*
 * Logs caught throwables at error level under the tag "NHLogger".
 */
package com.elravo.logger;

import com.elravo.logger.util.RunLog;

public class NHLogger {

    private static final String TAG = NHLogger.class.getSimpleName();

    /**
     * 记录捕获的异常
     */
    public static void sendException(Throwable throwable) {
        // String.valueOf turns a null message into the text "null".
        RunLog.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
