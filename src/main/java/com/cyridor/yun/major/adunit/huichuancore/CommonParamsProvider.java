/*
 * Builds a new JSON object on every call, holding the configured product id and the device's
 * ANDROID_ID.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters every request carries: the product and the device.
 */
public class CommonParamsProvider {

    public static JSONObject getCommonParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            params.put("prdId", ConfigManager.getInstance().getParams().getPrdId());
            params.put("deviceId", DeviceHelper.getDeviceId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
