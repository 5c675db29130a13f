/*
 * Collects one statistics event: a category and action plus string fields kept in the order they
 * were first put. Numbers are stored as their decimal strings, and StatsReporter logs the event
 * through toString.
 */
package com.elravo.sdk.common.model;

import com.elravo.sdk.business.engine.EngineTask;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 统计事件
 */
public class StatEvent {

    private final String category;

    private final String action;

    /**
     * LinkedHashMap keeps first-insertion order, and putting an existing key again replaces its
     * value but keeps its place.
     */
    private final Map<String, String> values = new LinkedHashMap<>();

    public StatEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    /**
     * 任务的事件，任务的字段由 {@link com.elravo.sdk.stats.wa.StatsHelper} 添加
     */
    public StatEvent(String category, String action, EngineTask task) {
        this(category, action);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        values.put(key, String.valueOf(value));
    }

    public void putAll(Map<String, String> map) {
        values.putAll(map);
    }

    /**
     * Returns the map itself, so changes made through it show up in this event.
     */
    public Map<String, String> getValues() {
        return values;
    }

    @Override
    public String toString() {
        // For example, category "ad", action "show" and fields id=7 and n=2 give "ad/show{id=7,
        // n=2}".
        return category + '/' + action + values;
    }
}
