package com.cyridor.yun.major.adunit.huichuancore;

import android.util.Log;

public class Logger {
    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
