/*
 * Computes the app key once and keeps it in a static field. With a configured prefix the key is
 * that prefix plus the device id; otherwise it is built around the product id. An empty cached
 * value is recomputed on the next call.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.text.TextUtils;

/**
 * 标识缓存类
 * 缓存由配置拼接出的标识，避免重复计算
 */
public class SignatureCache {

    public static String cachedAppKey;

    public static String getAppKey(Context context) {
        if (!TextUtils.isEmpty(cachedAppKey)) {
            return cachedAppKey;
        }

        String appKey;
        String preAppKey = ConfigManager.getInstance().getAppConfig().getKeyPrefix();
        if (TextUtils.isEmpty(preAppKey)) {
            appKey =  StringCodec.decode("") + ConfigManager.getInstance().getParams().getPrdId() + StringCodec.decode("");

        } else {
            appKey = preAppKey + DeviceHelper.getDeviceId(context);
        }

        // 缓存结果
        cachedAppKey = appKey;

        return appKey;
    }
}
