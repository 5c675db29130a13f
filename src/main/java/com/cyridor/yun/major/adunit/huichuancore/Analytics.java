/*
 * Sends the $AppStart event, with empty properties, to the Sensors Data SDK's shared instance.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Tells the analytics that the app's main screen started.
 */
public class Analytics {
    public static void start() {
        SensorsDataAPI.sharedInstance().track("$AppStart", new JSONObject());
    }
}
