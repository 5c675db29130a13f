/*
 * One shared instance holds a Params and an AppConfig that are created once and never replaced.
 * Callers therefore edit their public fields in place, and every reader sees the change. Only the
 * getters and the public fields reach these values; nothing here loads them from elsewhere.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The SDK's configuration: its parameters and the app's config.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Params params = new Params();
    private final AppConfig appConfig = new AppConfig();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Params getParams() {
        return params;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class Params {
        /**
         * Starts at 0 until a caller assigns it.
         */
        public int netMode;
        /**
         * These strings start empty rather than null, so the getters return null only if a caller
         * assigns null.
         */
        public String defaultNetConfig = "";
        public String alternateNetConfig = "";
        public String prdId = "";

        public int getNetMode() {
            return netMode;
        }

        public String getDefaultNetConfig() {
            return defaultNetConfig;
        }

        public String getAlternateNetConfig() {
            return alternateNetConfig;
        }

        public String getPrdId() {
            return prdId;
        }
    }

    public static class AppConfig {
        /**
         * Also starts empty; getKeyPrefix returns whatever a caller has assigned.
         */
        public String keyPrefix = "";

        public String getKeyPrefix() {
            return keyPrefix;
        }
    }
}
