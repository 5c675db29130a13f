/*
 * Holds one ServerConfig and one StatsReporter, both created with the context. Each pair of
 * getters returns the same instance, so state changed through one name is seen through the other.
 */
package com.elravo.sdk.service;

import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.stats.wa.StatsReporter;

/**
 * SDK 的全局服务
 */
public class SdkContext {

    private final ServerConfig serverConfig = new ServerConfig();

    private final StatsReporter statsReporter = new StatsReporter();

    /**
     * 远程配置和服务端配置是同一份下发配置
     */
    public ServerConfig getRemoteConfig() {
        return serverConfig;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public StatsReporter getStatsReporter() {
        return statsReporter;
    }

    public StatsReporter getEventStatsReporter() {
        return statsReporter;
    }
}
