/*
 * Receives named events with JSON parameters, and also offers flush and release hooks.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import org.json.JSONObject;

public interface JsonEventSink {
    void sendEvent(String event, JSONObject params);
    void flush();
    void release();
}
