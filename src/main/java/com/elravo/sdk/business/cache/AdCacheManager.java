/*
 * Process-wide store of CacheInfo entries grouped by slot key. add appends to the slot's list,
 * duplicates included. getCacheInfoArray turns that list into an org.json JSONArray by way of
 * fastjson text.
 */
package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.elravo.sdk.business.engine.MediationSession;
import com.elravo.sdk.util.CollectionUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 各广告位已缓存的广告
 */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    /**
     * 广告位 -> 缓存信息
     */
    private final Map<String, List<CacheInfo>> cacheInfos = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void add(@NonNull CacheInfo cacheInfo) {
        // computeIfAbsent creates the list atomically, so concurrent first adds for one slot share
        // it; a null slotKey throws, because ConcurrentHashMap rejects null keys.
        cacheInfos.computeIfAbsent(cacheInfo.slotKey, key -> new CopyOnWriteArrayList<>()).add(cacheInfo);
    }

    /**
     * 广告位的缓存信息，没有缓存时为 null
     */
    @Nullable
    public JSONArray getCacheInfoArray(@NonNull MediationSession mediationSession) {
        List<CacheInfo> infos = cacheInfos.get(mediationSession.getSlotKey());
        if (CollectionUtil.isEmpty(infos)) {
            return null;
        }
        try {
            // fastjson writes the public fields and org.json parses that text back; a parse error
            // gives null, the same as an empty slot.
            return new JSONArray(JSON.toJSONString(infos));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 一个渠道广告位的加载方式
     */
    public static class CacheInfo {

        public String slotKey;

        public Integer adnId;

        public String placementId;

        public Integer loadType;

        /**
         * AdnCacheLoader's fallback always sets this to false.
         */
        public boolean fromDai;

        public double price;

        public Boolean useCache;

        public String extra;

        public CacheInfo(String slotKey, Integer adnId, String placementId, Integer loadType, boolean fromDai,
                         double price, Boolean useCache, String extra) {
            this.slotKey = slotKey;
            this.adnId = adnId;
            this.placementId = placementId;
            this.loadType = loadType;
            this.fromDai = fromDai;
            this.price = price;
            this.useCache = useCache;
            this.extra = extra;
        }
    }
}
