package com.tencent.bugly.crashreport;

import android.util.Log;

/**
 * Stand-in for Tencent Bugly's crash report (a crash-reporting service, not served here): a caught
 * exception is written to the log instead of being sent.
 */
public class CrashReport {

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", throwable);
    }
}
