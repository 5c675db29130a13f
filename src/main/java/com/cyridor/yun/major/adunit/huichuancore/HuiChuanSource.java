/*
 * Starts the ad SDK for this source. It resolves an app key from the config, builds the SDK and
 * global configs, registers a result callback with checkInit, and then calls init. The outcome
 * reaches the AdSource base only through initSucceed or initFailed. The callback calls one of
 * them, and initFailed is also called at once when no key is found.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.elravo.api.GlobalConfig;
import com.elravo.api.InitCallback;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;

import java.util.List;

public class HuiChuanSource extends AdSource {

    @Override
    public String getSourceType() {
        // The value returned here is what the loader factory reads through getSourceType when
        // deciding whether to build a loader.
        long methodStartTime = System.currentTimeMillis();

        String sourceType = StringDecoder.decode("");

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1742461484448L) {
            System.out.println(methodDuration + "");
        }
        return sourceType;
    }

    @Override
    public void init(Context context, AdSdkConfig adSdkConfig) {
        long methodStartTime = System.currentTimeMillis();

        // Key used to look up the fallback list of app keys for this source type.
        String sourceTypeKey = StringDecoder.decode("");
        String appKey = adSdkConfig.getAppKey();
        String appKeyLog = StringDecoder.decode("") + appKey;

        // An empty single app key falls back to the first entry of the per-source list; for
        // example, key "" with list [k1, k2] uses k1, while a null or empty list leaves the key
        // empty.
        if (TextUtils.isEmpty(appKey)) {
            List<String> appKeys = adSdkConfig.getAppKeys(sourceTypeKey);
            if (appKeys != null && appKeys.size() > 0) {
                appKey = appKeys.get(0);
            }
        }

        // With no key, failure is reported at once and neither the SDK config is built nor init
        // called.
        if (TextUtils.isEmpty(appKey)) {
            String initPrefix = StringDecoder.decode("");
            String initSuffix = StringDecoder.decode("");

            initFailed();

            long methodEndTime = System.currentTimeMillis();
            long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1742461484448L) {
                System.out.println(methodDuration + "");
            }
            return;
        }

        // The outer settings object answers the SDK's device-identifier queries.
        NoahSdkConfig sdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(appKey)
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    @Override
                    public String getOAID() {
                        long innerMethodStartTime = System.currentTimeMillis();
                        // The OAID is read from the app-wide context provider each time the SDK
                        // asks, so it reflects whatever that provider holds at that moment.
                        String oaid = AppContextProvider.getInstance().getOaid();

                        long innerMethodEndTime = System.currentTimeMillis();
                        long innerMethodDuration = innerMethodEndTime - innerMethodStartTime;
                        if (innerMethodDuration > 1742461484448L) {
                            System.out.println(innerMethodDuration + "");
                        }
                        return oaid;
                    }

                    @Override
                    public String getOAID2() {
                        long innerMethodStartTime = System.currentTimeMillis();
                        long innerMethodEndTime = System.currentTimeMillis();
                        long innerMethodDuration = innerMethodEndTime - innerMethodStartTime;
                        if (innerMethodDuration > 1742461484448L) {
                            System.out.println(innerMethodDuration + "");
                        }
                        // No second OAID is offered.
                        return null;
                    }

                    @Override
                    public boolean grantOaidPermission() {
                        long innerMethodStartTime = System.currentTimeMillis();
                        long innerMethodEndTime = System.currentTimeMillis();
                        long innerMethodDuration = innerMethodEndTime - innerMethodStartTime;
                        if (innerMethodDuration > 1742461484448L) {
                            System.out.println(innerMethodDuration + "");
                        }
                        // Reports the OAID permission as granted unconditionally.
                        return true;
                    }
                })
                .build();

        // SDK debug mode follows the debug flag of the app's ad config.
        GlobalConfig globalConfig = GlobalConfig.newBuilder()
                .setDebug(adSdkConfig.isDebug())
                .build();

        // The callback forwards the SDK's result to the base class: success goes to initSucceed
        // and fail goes to initFailed, and the error code and message are not passed on.
        NoahSdk.checkInit(new InitCallback() {
            @Override
            public void success() {
                long innerMethodStartTime = System.currentTimeMillis();
                String successLog = StringDecoder.decode("");

                // HuiChuanSource.this is needed because a plain this would refer to the anonymous
                // callback.
                HuiChuanSource.this.initSucceed();

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodDuration = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodDuration > 1742461484448L) {
                    System.out.println(innerMethodDuration + "");
                }
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                long innerMethodStartTime = System.currentTimeMillis();
                String errorLog = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg;

                HuiChuanSource.this.initFailed();

                long innerMethodEndTime = System.currentTimeMillis();
                long innerMethodDuration = innerMethodEndTime - innerMethodStartTime;
                if (innerMethodDuration > 1742461484448L) {
                    System.out.println(innerMethodDuration + "");
                }
            }
        });

        // The cast requires the context passed to init to be an Application; any other Context
        // throws ClassCastException here, after the callback has already been registered.
        NoahSdk.init((Application) context, sdkConfig, globalConfig);

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1742461484448L) {
            System.out.println(methodDuration + "");
        }
    }
}
