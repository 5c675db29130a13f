/*
 * Binds a callback to one config key, fixed at construction, which ServerConfig.update compares
 * before calling it.
 */
package com.elravo.sdk.business.config.server.listener;

/**
 * 监听某个下发配置的变化
 */
public abstract class ConfigChangeListener {

    private final String key;

    public ConfigChangeListener(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract void onConfigChanged(String key, Object data);
}
