/*
 * Adds two string maps to the slot context; the getters return the live maps, so callers fill them
 * in place.
 */
package com.elravo.sdk.business.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告位上运行的任务，带有统计用的任务信息和附加字段
 */
public class EngineTask extends AdContext {

    private final Map<String, String> info = new HashMap<>();

    private final Map<String, String> extras = new HashMap<>();

    public EngineTask(String slotKey) {
        super(slotKey);
    }

    public Map<String, String> getInfo() {
        return info;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
