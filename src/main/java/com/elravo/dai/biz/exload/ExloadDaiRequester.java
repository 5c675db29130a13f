/*
 * Asks a Noah DAI scene which ad networks to load for a mediation slot, and hands the decision
 * back through an AdnCacheLoader callback. requestDai checks that DAI is enabled for the slot and
 * that a scene config exists. It then packs some of the no-cache adapters into a JSON array, adds
 * app, slot and cache details, and starts the scene asynchronously. The scene's reply arrives in
 * processDaiResult, which turns it into CacheInfo entries. When anything is missing or invalid,
 * the fallback result built from both adapter lists is reported instead.
 */
package com.elravo.dai.biz.exload;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IDAICallback;
import com.elravo.dai.DaiHelper;
import com.elravo.dai.NoahDAIManager;
import com.elravo.dai.config.DaiConfigManager;
import com.elravo.dai.cache.EventReporter;
import com.alibaba.fastjson.JSON;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.AdCacheManager;
import com.elravo.sdk.business.cache.AdnCacheLoader;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.dai.DaiRequester;
import com.elravo.sdk.business.engine.MediationSession;
import com.elravo.sdk.service.SdkServices;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.RuntimeInfo;
import com.elravo.sdk.util.TextUtil;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通过 Noah DAI 单元请求组合曝光信息。
 */
public class ExloadDaiRequester implements DaiRequester {

    private static final String TAG = StringDecoder.decode("");

    /**
     * The same value names the scene passed to runScene and keys the per-slot config lookup in
     * DaiConfigManager.
     */
    private static final String daiScene = StringDecoder.decode("");



    /**
     * 请求渠道组以及组合曝广告位信息。
     *
     * @param mediationSession 聚合回话。
     * @param supportCache     支持缓存渠道列表。
     * @param noCache          无缓存渠道列表。
     * @param resultCallback   单独请求渠道的回调。
     */
    @Override
    public void requestDai(final MediationSession mediationSession,
                           final List<AdnAdapter> supportCache,
                           final List<AdnAdapter> noCache,
                           @NonNull final AdnCacheLoader.ResultCallback resultCallback) {
        // The flag is only logged here, but it still gates the request below, so a disabled slot
        // goes straight to the fallback result.
        boolean dai = DaiHelper.isDaiEnabled(mediationSession.getSlotKey());
        if (!dai) {
            RunLog.i(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        // Becomes true once the scene has been started; while it stays false, this method answers
        // with the fallback result at its end.
        boolean result = false;
        // A null or empty no-cache list skips DAI entirely, since the scene has no adapters to
        // decide on.
        if (!CollectionUtil.isEmpty(noCache) && dai) {
            String sceneConfig = DaiConfigManager.getInstance().getConfigValue(daiScene, mediationSession.getSlotKey());
            boolean isConfigValid = !TextUtil.isEmpty(sceneConfig);
            if (!isConfigValid) {
                RunLog.w(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            if (isConfigValid) {
                ServerConfig serverConfig = SdkServices.getAdContext().getServerConfig();
                // The server config caps how many adapters are sent, defaulting to 10. With 15
                // no-cache adapters and a cap of 10, the first 10 in list order are sent. A cap of
                // 0 yields an empty array, which leads to the fallback result.
                int maxLoad = serverConfig.getInt(
                        StringDecoder.decode(""), 10);
                // a negative configured value falls back to the default limit
                if (maxLoad < 0) {
                    maxLoad = 10;
                }
                List<AdnAdapter> needLoadList = noCache;
                if (noCache.size() > maxLoad) {
                    // subList returns a view over the front of noCache; noCache itself keeps every
                    // adapter and is still passed in full to processDaiResult and the fallback.
                    needLoadList = needLoadList.subList(0, maxLoad);
                }
                // Each entry describes one adapter: network id, placement id, price, load type and
                // priority, with the last two as strings.
                JSONArray adnArray = new JSONArray();
                try {
                    for (AdnAdapter adnAdapter : needLoadList) {
                        JSONObject adnJsonObject = new JSONObject();
                        adnJsonObject.put(StringDecoder.decode(""), adnAdapter.getAdnInfo().getAdnId());
                        adnJsonObject.put(StringDecoder.decode(""), adnAdapter.getAdnInfo().getPlacementId());
                        adnJsonObject.put(StringDecoder.decode(""), adnAdapter.getPrice());
                        adnJsonObject.put(StringDecoder.decode(""), String.valueOf(adnAdapter.getLoadConfig().getLoadType()));
                        adnJsonObject.put(StringDecoder.decode(""), String.valueOf(adnAdapter.getAdnInfo().getPriority()));
                        adnArray.put(adnJsonObject);
                    }
                } catch (Throwable e) {
                    // An exception stops the loop but keeps the entries already added, because an
                    // object is appended only after all five fields are put. The request then goes
                    // out with that shorter array.
                    e.printStackTrace();
                }

                if (adnArray.length() > 0) {
                    // Set before the asynchronous call so the fallback at the end is skipped; from
                    // here the answer comes from processDaiResult.
                    result = true;

                    Map<String, Object> dataMap = DaiHelper.createParamMap();
                    // The app id is read from the slot's server config and sent only when
                    // non-empty.
                    String appId = SdkServices.getAdContext().getServerConfig().getSlotString(mediationSession.getSlotKey(),
                            StringDecoder.decode(""), "");
                    if (TextUtil.isNotEmpty(appId)) {
                        dataMap.put(StringDecoder.decode(""), appId);
                    }
                    dataMap.put(StringDecoder.decode(""), adnArray.toString());
                    // File keys derived from the scene config are serialized with fastjson and
                    // sent only when the list is non-empty.
                    List<String> fileKeys = DaiConfigManager.getInstance().getFileKeys(sceneConfig);
                    if (!CollectionUtil.isEmpty(fileKeys)) {
                        dataMap.put(StringDecoder.decode(""), JSON.toJSONString(fileKeys));
                    }
                    // The session's slot key and app key are nested as a map under one entry of
                    // the request.
                    Map<String, String> sdkInfoMap = new HashMap<String, String>(4);
                    sdkInfoMap.put(StringDecoder.decode(""), mediationSession.getSlotKey());
                    sdkInfoMap.put(StringDecoder.decode(""), mediationSession.getAppKey());
                    dataMap.put(StringDecoder.decode(""), sdkInfoMap);

                    appendCacheInfo(mediationSession, dataMap);
                    RunLog.d(StringDecoder.decode(""),
                            StringDecoder.decode("") +
                                    sceneConfig + StringDecoder.decode("") + adnArray);
                    // The session, both adapter lists and the callback are captured so
                    // processDaiResult can build either answer once the scene replies.
                    NoahDAIManager.getInstance().runScene(daiScene, sceneConfig, dataMap, new IDAICallback() {

                        @Override
                        public void onResult(@NonNull String scene, boolean success, @Nullable Map<String, Object> map) {
                            processDaiResult(scene, success, map, mediationSession, supportCache, noCache, resultCallback);
                        }
                    });
                }
            }
        }
        if (!result) {
            // Covers disabled DAI, an empty no-cache list, a missing scene config and an empty
            // request array.
            resultCallback.onResult(AdnCacheLoader.buildFallbackResult(mediationSession, supportCache, noCache));
        }
    }

    /**
     * Adds a description of the slot's current cache to the scene request, controlled by a server
     * config switch.
     */
    private void appendCacheInfo(@NonNull MediationSession mediationSession, @NonNull Map<String, Object> dataMap) {
        // The switch defaults to 1, so cache info is sent unless the server config sets another
        // value.
        boolean requestCacheInfo = SdkServices.getAdContext().getServerConfig().getInt(StringDecoder.decode(""), 1) == 1;
        if (requestCacheInfo) {
            JSONArray jsonArray = AdCacheManager.getInstance().getCacheInfoArray(mediationSession);
            // A null cache array is replaced by a fixed decoded string, so the entry is present
            // whenever the switch is on.
            dataMap.put(StringDecoder.decode(""),
                    (jsonArray == null) ? StringDecoder.decode("") : jsonArray.toString());
            RunLog.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + dataMap.get(StringDecoder.decode("")));
        } else {
            RunLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 返回聚合决策结果。
     *
     * @param scene             场景。
     * @param success           执行结果。
     * @param map               缓存信息。
     * @param mediationSession  广告位相关信息。
     * @param supportCache      支持缓存的渠道。
     * @param noCache           不支持缓存的渠道。
     * @param resultCallback    请求回调。
     */
    private static void processDaiResult(@NonNull String scene, boolean success, @Nullable Map<String, Object> map, MediationSession mediationSession, List<AdnAdapter> supportCache, List<AdnAdapter> noCache, @NonNull AdnCacheLoader.ResultCallback resultCallback) {
        // Logs the scene name, success flag, runtime summary and raw reply map before anything is
        // parsed.
        RunLog.d(StringDecoder.decode(""),
                StringDecoder.decode("") + scene +
                        StringDecoder.decode("") + success + StringDecoder.decode("") + RuntimeInfo.getSummary() +
                        StringDecoder.decode("") + JSON.toJSONString(map));

        // Becomes true only when every returned entry passes its validity flag; any other outcome
        // ends in the fallback result.
        boolean result = false;
        if (success && !CollectionUtil.isMapEmpty(map)) {
            List<AdCacheManager.CacheInfo> cacheInfos = new ArrayList<AdCacheManager.CacheInfo>();
            try {
                // The reply must hold a fastjson JSONArray under this key. A value of another type
                // throws ClassCastException, which the catch below turns into the fallback result.
                com.alibaba.fastjson.JSONArray jsonArray = (com.alibaba.fastjson.JSONArray)map.get(StringDecoder.decode(""));
                if (jsonArray != null && jsonArray.size() > 0) {
                    boolean allValid = true;
                    for (int i = 0; i < jsonArray.size(); i++) {
                        com.alibaba.fastjson.JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // The first entry whose flag is false stops the loop and drops the entries
                        // collected so far. A missing flag makes the unboxing throw, which is also
                        // caught.
                        if (!jsonObject.getBoolean(StringDecoder.decode(""))) {
                            allValid = false;
                            break;
                        } else {
                            // Each CacheInfo takes the session's slot key plus the entry's fields;
                            // the fifth and sixth arguments are fixed at true and -1.0 for every
                            // entry.
                            cacheInfos.add(new AdCacheManager.CacheInfo(mediationSession.getSlotKey(), jsonObject.getInteger(StringDecoder.decode("")),
                                    jsonObject.getString(StringDecoder.decode("")), jsonObject.getInteger(StringDecoder.decode(""))
                                    , true, -1.0, jsonObject.getBoolean(StringDecoder.decode(""))
                                    , jsonObject.getString(StringDecoder.decode(""))));
                        }
                    }

                    // The result array, an extra string and an optional config array are reported
                    // as a slot event whether or not every entry was valid.
                    com.alibaba.fastjson.JSONArray configArray = (com.alibaba.fastjson.JSONArray)map.get(StringDecoder.decode(""));
                    EventReporter.reportSlotEvent(mediationSession, scene, jsonArray.toJSONString()
                            , (String)map.get(StringDecoder.decode(""))
                            , (configArray == null) ? "" : configArray.toJSONString());
                    // Only a fully valid reply reaches the callback as a CacheInfo list; three
                    // entries with the second invalid produce no list and fall back.
                    if (allValid) {
                        resultCallback.onResult(cacheInfos);
                    }
                    result = allValid;
                } else {
                    RunLog.w(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            } catch (Throwable e) {
                // An exception during parsing or reporting lands here with result still false.
                RunLog.e(StringDecoder.decode(""),
                        StringDecoder.decode("") + Log.getStackTraceString(e));
            }
        } else {
            // A failed scene run or an empty reply map is logged with both conditions.
            RunLog.e(StringDecoder.decode(""),
                    StringDecoder.decode("") + success + StringDecoder.decode("") + CollectionUtil.isMapEmpty(map));
        }
        // Each path that did not deliver a CacheInfo list ends here with the fallback built from
        // the original supportCache and noCache lists.
        if (!result) {
            resultCallback.onResult(AdnCacheLoader.buildFallbackResult(mediationSession, supportCache, noCache));
        }
    }

}
