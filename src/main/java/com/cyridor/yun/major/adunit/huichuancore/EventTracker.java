/*
 * Sends each event to the shared SensorsDataAPI instance with the one property {"value": value};
 * track takes only booleans, while subclasses call the package-visible send with other values.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点：事件及其值交给神策统计（SensorsDataAPI）。ClickTracker 等各埋点类都经由它发送。
 */
public class EventTracker {

    public static void track(String event, boolean value) {
        send(event, value);
    }

    static void send(String event, Object value) {
        try {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject().put("value", value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
