package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sensors Analytics SDK's entry point (SensorsDataAPI), which no registry serves:
 * keeps the tracked events in memory instead of sending them to an analytics server.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<String> events = new ArrayList<>();

    /**
     * Needs no start call here; the SDK's uninitialized instance does nothing.
     */
    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        events.add(eventName + " " + properties);
    }
}
