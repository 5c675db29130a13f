/*
 * Key-value store for server-pushed config, with listeners notified per key. A value is stored
 * before listeners run, so a listener reading it back sees the new value. Listeners run on the
 * thread that calls update.
 */
package com.elravo.sdk.business.config.server;

import android.text.TextUtils;

import com.elravo.sdk.business.config.server.listener.ConfigChangeListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 服务端下发的配置
 */
public class ServerConfig {

    private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<>());

    private final List<ConfigChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(ConfigChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * 保存下发的配置并通知监听该配置的监听者
     */
    public void update(String key, Object data) {
        values.put(key, data);
        for (ConfigChangeListener listener : listeners) {
            // TextUtils.equals also matches two nulls, so a listener built with a null key hears
            // updates under a null key.
            if (TextUtils.equals(key, listener.getKey())) {
                listener.onConfigChanged(key, data);
            }
        }
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getInt(String key, int defaultValue) {
        try {
            // A missing value gives parseInt(null), which throws and falls back to the default, as
            // text like "12.0" does.
            return Integer.parseInt(getString(key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 广告位的配置以 map 下发在广告位 key 下
     */
    public String getSlotString(String slotKey, String key, String defaultValue) {
        Object slot = values.get(slotKey);
        // Anything stored under the slot key that is not a Map yields the default.
        Object value = slot instanceof Map ? ((Map<?, ?>) slot).get(key) : null;
        return value == null ? defaultValue : value.toString();
    }
}
