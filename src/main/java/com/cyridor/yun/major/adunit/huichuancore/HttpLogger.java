/*
 * Routes each line from the OkHttp logging interceptor to LogUtil.logDebug under LogUtil.TAG.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtil.logDebug(message, LogUtil.TAG);
    }
}
