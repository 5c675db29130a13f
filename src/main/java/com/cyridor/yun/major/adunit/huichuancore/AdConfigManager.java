/*
 * One shared instance holds the ad SDK's state, and init fills it. init stores the config in
 * AppContextProvider, installs the HuiChuan source and its loader factory, and then starts the
 * source. XYAdHandler reads source and loaderFactory from here, so ads load only after init has
 * run and the source reports itself initialized.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's configuration: the app it runs in, its ad source and whether its reports are switched off.
 */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public boolean reportDisabled;
    /** The ad source the app gets its ads from, and the factory of its loaders. */
    public AdSource source;
    public AdLoaderFactory loaderFactory;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always returns the application from Utils.getApp, whatever context init was given.
     */
    public static Context getContext() {
        return Utils.getApp();
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }

    /**
     * Starts the ads with the app's config: the HuiChuan source, whose SDK is started with it.
     */
    public static void init(Context context, AdSdkConfig config) {
        // The config is stored before the source starts, so it is already in place when the
        // source's init runs.
        AppContextProvider.getInstance().config = config;
        INSTANCE.source = new HuiChuanSource();
        INSTANCE.loaderFactory = new HuiChuanAdLoaderGenerator();
        INSTANCE.source.init(context, config);
    }

    public static void report(String event, String value) {
        ReportManager.getInstance().reportEvent(event, null, value);
    }

    /**
     * Opens the ad page of the style (a link tab's).
     */
    public static void openStyle(Context context, int style) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start the page.
        context.startActivity(new Intent(context, AdActivity.class).putExtra("style", style)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
