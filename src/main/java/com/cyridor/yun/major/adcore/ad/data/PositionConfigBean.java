/*
 * Holds each ad position's config in a static map keyed by position name; put fills the map and
 * XYAdHandler.load reads it through get. A second put for the same position replaces the first,
 * and get returns null for a position that was never put. The order of the items in a config is
 * the order in which XYAdHandler tries them.
 */
package com.cyridor.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The config of one ad position, as the ad server hands it: the ads to try, in order. A position with no config
 * gets no ad.
 */
public class PositionConfigBean {
    private static final Map<String, PositionConfigBean> CONFIGS = new HashMap<>();

    /**
     * Starts empty, so a config with no items yields no loaders, and the handler then reports that
     * no ad exists for the position.
     */
    public List<PositionConfigItem> adConfig = new ArrayList<>();

    public static void put(String adPosition, PositionConfigBean config) {
        CONFIGS.put(adPosition, config);
    }

    public static PositionConfigBean get(String adPosition) {
        return CONFIGS.get(adPosition);
    }

    /**
     * One ad of a position: its ad type (2 splash, 3 interstitial, 4 native express, 5 banner ...), the ad
     * network's placement id, and whether it is bid for.
     */
    public static class PositionConfigItem {
        public int adType;
        public String adId;
        public boolean bidding;

        public PositionConfigItem() {
        }

        public PositionConfigItem(int adType, String adId) {
            this.adType = adType;
            this.adId = adId;
        }

        public int getAdType() {
            return adType;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
