/*
 * Sets up the app's process-wide services when the Application is created, in a fixed order. The
 * key-value store and utility library come first, then the router with its local route group, the
 * login listener on the event hub and the flow notification. The start-up services run last, after
 * everything above is in place.
 */
package com.renrilin.stepaward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$local;
import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.major.adunit.huichuancore.EventBusHub;
import com.cyridor.yun.major.adunit.huichuancore.LoginHelper;
import com.cyridor.yun.major.adunit.huichuancore.StartupServicesProvider;
import com.elravo.flownotify.FlowNotification;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application: sets the stores, the router and the start-up services going.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        ARouter.init(this);
        // The local route group is added by hand after ARouter.init.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$local());
        // Checking first keeps LoginHelper from being registered on the hub a second time.
        if (!EventBusHub.getInstance().isRegistered(LoginHelper.INSTANCE)) {
            EventBusHub.getInstance().register(LoginHelper.INSTANCE);
        }
        FlowNotification.init(this);
        new StartupServicesProvider().init(this);
    }
}
