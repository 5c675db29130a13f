/*
 * Immutable description of one ad network slot: an AdnInfo with network id, placement and
 * priority, a price, and a LoadConfig with the load type. AdnCacheLoader copies these values into
 * CacheInfo entries.
 */
package com.elravo.sdk.business.adn.adapter;

/**
 * 一个广告渠道的广告位
 */
public class AdnAdapter {

    private final AdnInfo adnInfo;

    /**
     * Copied as it is into CacheInfo.price.
     */
    private final double price;

    private final LoadConfig loadConfig;

    /**
     * No argument is checked; a null AdnInfo or LoadConfig surfaces later, when AdnCacheLoader
     * reads through it.
     */
    public AdnAdapter(AdnInfo adnInfo, double price, LoadConfig loadConfig) {
        this.adnInfo = adnInfo;
        this.price = price;
        this.loadConfig = loadConfig;
    }

    public AdnInfo getAdnInfo() {
        return adnInfo;
    }

    public double getPrice() {
        return price;
    }

    public LoadConfig getLoadConfig() {
        return loadConfig;
    }

    public static class AdnInfo {

        private final int adnId;

        private final String placementId;

        /**
         * Stored as given; nothing in this class orders by it.
         */
        private final int priority;

        public AdnInfo(int adnId, String placementId, int priority) {
            this.adnId = adnId;
            this.placementId = placementId;
            this.priority = priority;
        }

        public int getAdnId() {
            return adnId;
        }

        public String getPlacementId() {
            return placementId;
        }

        public int getPriority() {
            return priority;
        }
    }

    public static class LoadConfig {

        /**
         * Ends up in CacheInfo.loadType through AdnCacheLoader.
         */
        private final int loadType;

        public LoadConfig(int loadType) {
            this.loadType = loadType;
        }

        public int getLoadType() {
            return loadType;
        }
    }
}
