/*
 * Caches nothing: each getApplicationContext call asks Utils.getApp() again, so the single
 * instance from getInstance holds no state.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 持有应用的 Application Context（取自 Utils.getApp()）。
 */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return Utils.getApp();
    }
}
