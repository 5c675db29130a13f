/*
 * Runs the app's start-up chain on top of AppComponentBase. The base class is set up first, then
 * the ad SDK starts with the config a subclass builds, then the push step, and startKPL runs last.
 * Each call to init runs the whole chain again.
 */
package com.elravo.tool.launch;

import android.app.Application;

import com.cyridor.yun.major.adunit.huichuancore.AdConfigManager;
import com.cyridor.yun.major.adunit.huichuancore.AdSdkConfig;
import com.cyridor.yun.major.adunit.huichuancore.AppComponentBase;
import com.cyridor.yun.major.adunit.huichuancore.DeviceUtils;

/**
 * The app's start-up services: when the Application starts them, the ad SDK starts with the app's config, then
 * the push service and the resident services (notification, widget service).
 */
public abstract class StartupServicesImpl extends AppComponentBase {

    /**
     * Builds the ad SDK's config, and is called once per initXYSdk call.
     */
    public abstract AdSdkConfig getXYAdParams(Application application);

    public abstract void setStrategyFromJson(String json);

    public abstract void startKPL(Application application);

    @Override
    public void init(Application application) {
        // The base class is set up before any SDK starts.
        super.init(application);
        initXYSdk(application, DeviceUtils.isDebug(application));
        initJPush(application);
        startKPL(application);
    }

    public void initXYSdk(Application application, boolean isDebug) {
        // The config is asked of the subclass at this point, so it must be ready by the time init
        // runs.
        AdConfigManager.init(application, getXYAdParams(application));
    }

    /** No push service is built into this app. */
    public void initJPush(Application application) {
    }
}
