/*
 * Tracks an event through the Sensors Data shared instance, with the content under the key
 * content.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one analytics event with its content.
 */
public class AnalyticsUtil {
    public static void onEvent(String event, String content) {
        try {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("content", content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
