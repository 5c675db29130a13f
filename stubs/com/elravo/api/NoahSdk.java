/* Stand-in for the HuiChuan (Noah) ad SDK's entry point (com.elravo.api.NoahSdk): init keeps the app's config and
   tells the waiting callbacks; an empty app key fails. */
package com.elravo.api;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * checkInit succeeds at once after a successful init and otherwise waits in a queue. init empties
 * that queue, failing every waiting callback if the app key is empty.
 */
public class NoahSdk {
    private static final List<InitCallback> WAITING = new ArrayList<>();
    private static NoahSdkConfig config;
    private static GlobalConfig globalConfig;

    public static void checkInit(InitCallback callback) {
        if (config != null) {
            callback.success();
        } else {
            WAITING.add(callback);
        }
    }

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig global) {
        List<InitCallback> callbacks = new ArrayList<>(WAITING);
        WAITING.clear();
        if (TextUtils.isEmpty(sdkConfig.getAppKey())) {
            for (InitCallback callback : callbacks) {
                callback.fail(400, "no app key");
            }
            return;
        }
        config = sdkConfig;
        globalConfig = global;
        for (InitCallback callback : callbacks) {
            callback.success();
        }
    }

    public static NoahSdkConfig getConfig() {
        return config;
    }

    public static GlobalConfig getGlobalConfig() {
        return globalConfig;
    }
}
