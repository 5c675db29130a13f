package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/**
 * Stand-in for the SensorsData SDK's auto-track helper (an analytics service, not served here): a click
 * report goes nowhere.
 */
public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }
}
