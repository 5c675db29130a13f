package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's configuration: the app it runs in and whether its reports are switched off.
 */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public boolean reportDisabled;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }
}
