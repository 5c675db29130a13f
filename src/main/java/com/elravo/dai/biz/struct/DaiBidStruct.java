/*
 * Turns a bid's items into model input, runs the model configured for the bid's slot through
 * NoahDAIManager, and writes the model's per-item outputs back onto the same BidItem objects.
 * isSlotReady and uploadBidInfo apply the same gate: DaiSwitch must be enabled and
 * DaiConfigManager must return a non-empty model name for the slot. uploadBidInfo serializes the
 * items whose shouldSkip() is false and passes them to runModel. The asynchronous result goes to
 * applyUploadResult, which fills the items by position, completes the caller's callback and
 * reports the raw result through EventReporter. Every early exit completes the callback with null.
 */
package com.elravo.dai.biz.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IDAICallback;
import com.elravo.dai.DaiSwitch;
import com.elravo.dai.NoahDAIManager;
import com.elravo.dai.config.DaiConfigManager;
import com.elravo.dai.cache.EventReporter;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.struct.BidInfo;
import com.elravo.sdk.business.struct.BidItem;
import com.elravo.sdk.business.struct.BidStructHandler;
import com.elravo.sdk.util.CollectionUtil;
import com.elravo.sdk.util.StringUtil;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DaiBidStruct implements BidStructHandler {

    private static final String TAG = StringDecoder.decode("");
    private static final String moduleName = StringDecoder.decode("");

    /**
     * 判断 Slot 是否配置了 Dai 模型
     */
    @Override
    public boolean isSlotReady(@NonNull AdContext slot) {
        if (!DaiSwitch.isEnabled()) {
            return false;
        }
        // Argument order matters here: moduleName goes in as the first (inner) key and the slot
        // key as the second (outer) key, because getConfigValue selects its outer map with the
        // second argument.
        String configValue = DaiConfigManager.getInstance().getConfigValue(moduleName, slot.getSlotKey());
        return StringUtil.isNotEmpty(configValue);
    }

    /**
     * @param bidInfo 竞胜项
     */
    @Override
    public void uploadBidInfo(final BidInfo bidInfo, @NonNull final BidStructHandler.Callback callback) {
        final String slotKey = bidInfo.slotKey;
        if (!DaiSwitch.isEnabled()) {
            RunLog.i(TAG, StringDecoder.decode("") + slotKey);
            callback.onComplete(null);
            return;
        }

        String daiModelName = DaiConfigManager.getInstance().getConfigValue(moduleName, slotKey);
        if (StringUtil.isEmpty(daiModelName)) {
            RunLog.i(TAG, StringDecoder.decode("") + slotKey);
            callback.onComplete(null);
            return;
        }

        // Items are serialized in list order, leaving out those whose shouldSkip() is true.
        // applyUploadResult rebuilds the same filtered order to match results by index, so the two
        // filters must stay identical.
        List<BidItem> bidItems = bidInfo.bidItems;
        JSONArray jsonArray = new JSONArray();
        for (BidItem bidItem : bidItems) {
            if (bidItem.shouldSkip()) {
                RunLog.i(TAG, StringDecoder.decode("") + slotKey);
                continue;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), bidItem.featureId);
                jsonObject.put(StringDecoder.decode(""), bidItem.featureName);
                jsonObject.put(StringDecoder.decode(""), bidItem.featureValue);
                jsonObject.put(StringDecoder.decode(""), bidItem.featureExtra);
                jsonArray.put(jsonObject);
            } catch (JSONException jsonException) {
                RunLog.i(TAG, StringDecoder.decode("") + daiModelName +
                        StringDecoder.decode("") + slotKey + jsonException);
            }
        }

        // Reached when the list was empty, every item was skipped or every item failed to
        // serialize; the model is not run and the bid completes with null.
        if (jsonArray.length() <= 0) {
            RunLog.i(TAG, StringDecoder.decode("") + slotKey);
            callback.onComplete(null);
            return;
        }

        // The model receives two entries: the feature array as JSON text rather than as a
        // JSONArray, and a nested map carrying the slot key and the request id.
        Map<String, Object> paramsMap = new HashMap<>(4);
        Map<String, Object> slotMap = new HashMap<>(4);
        slotMap.put(StringDecoder.decode(""), slotKey);
        slotMap.put(StringDecoder.decode(""), bidInfo.requestId);
        paramsMap.put(StringDecoder.decode(""), jsonArray.toString());
        paramsMap.put(StringDecoder.decode(""), slotMap);

        NoahDAIManager.getInstance().runModel(moduleName, daiModelName, paramsMap, new IDAICallback() {
            @Override
            public void onResult(@NonNull String modelName, boolean success, @Nullable Map<String, Object> resultDataMap) {
                applyUploadResult(modelName, success, resultDataMap, bidInfo, callback);
            }
        });
    }

    /**
     * 处理模型计算返回的数据
     *
     * @param modelName     模型名称
     * @param success       是否成功
     * @param resultDataMap 模型计算结果
     * @param bidInfo       竞胜项
     * @param callback      回调
     */
    private void applyUploadResult(@NonNull String modelName, boolean success, @Nullable Map<String, Object> resultDataMap, @NonNull BidInfo bidInfo, @NonNull final BidStructHandler.Callback callback) {
        // A failed run, or a null or empty result map, ends the bid with null and skips the
        // reporting below.
        if (!success || CollectionUtil.isMapEmpty(resultDataMap)) {
            RunLog.i(TAG, StringDecoder.decode("") + modelName + StringDecoder.decode("") + success + StringDecoder.decode(""));
            callback.onComplete(null);
            return;
        }
        // completed records whether callback.onComplete has already run, so the catch block calls
        // it only if nothing has completed the bid yet. An exception thrown while reporting after
        // a success therefore causes no second callback.
        boolean completed = false;
        try {
            Object resultObj = resultDataMap.get(StringDecoder.decode(""));
            JSONArray returnJsonArray;
            // The model returns a fastjson array, which is converted to org.json by round-tripping
            // through its JSON text. Any other type, null included, completes the bid with null
            // but still falls through to reporting with an empty result string.
            if (!(resultObj instanceof com.alibaba.fastjson.JSONArray)) {
                RunLog.i(TAG, StringDecoder.decode("") + modelName + StringDecoder.decode(""));
                completed = true;
                callback.onComplete(null);
                returnJsonArray = null;
            } else {
                returnJsonArray = new JSONArray(resultObj.toString());
                List<BidItem> bidList = bidInfo.bidItems;
                // 模型结果按送入模型的条目（未跳过的）依次对应
                List<BidItem> modelBidList = new ArrayList<>();
                // Example: items [A(skipped), B, C] were sent as [B, C], so result index 0 goes to
                // B and index 1 goes to C. A keeps its fields, and a third result object finds no
                // item through getItemAt and is ignored.
                for (BidItem bidItem : bidList) {
                    if (!bidItem.shouldSkip()) {
                        modelBidList.add(bidItem);
                    }
                }
                for (int i = 0; i < returnJsonArray.length(); i++) {
                    JSONObject returnJsonObj = returnJsonArray.getJSONObject(i);
                    if (returnJsonObj == null) {
                        RunLog.i(TAG, StringDecoder.decode(""));
                        continue;
                    }

                    BidItem bidItem = getItemAt(modelBidList, i);
                    if (bidItem == null) {
                        continue;
                    }

                    // optString yields an empty string and optInt yields 0 when a key is missing,
                    // so an absent output overwrites the field with that default instead of
                    // keeping the old value.
                    bidItem.canBuyIn = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.scoreModelAfter = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.goodPos = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.expP1h = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.expVideoGood = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.expActGood = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.expActReduce = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.expP1BidReduce = returnJsonObj.optInt(StringDecoder.decode(""));

                    bidItem.ltP1 = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.ltVideoGood = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.ltAdGood = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.ltActReduce = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.targetP1 = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.targetVideoGood = returnJsonObj.optString(StringDecoder.decode(""));

                    bidItem.targetP1BidReduce = returnJsonObj.optInt(StringDecoder.decode(""));

                    bidItem.daiResult = returnJsonObj;
                }

                completed = true;
                // The full list goes back in its original order, with skipped items included.
                callback.onComplete(bidList);
            }

            Object scoreModelObj = resultDataMap.get(StringDecoder.decode(""));
            JSONArray scoreJsonArray = null;
            if (scoreModelObj instanceof com.alibaba.fastjson.JSONArray) {
                scoreJsonArray = new JSONArray(scoreModelObj.toString());
            }

            Map<String, String> realCfgMap = new HashMap<>(4);
            Map<String, String> originalMap = bidInfo.extraParams;
            if (originalMap != null) {
                realCfgMap.putAll(originalMap);
            }

            // The cast needs that result entry to be a String or null. Any other type throws
            // ClassCastException, which the catch below logs.
            EventReporter.reportConfigEvent(
                    modelName,
                    returnJsonArray == null ? "" : returnJsonArray.toString(),
                    (String) resultDataMap.get(StringDecoder.decode("")),
                    scoreJsonArray == null ? "" : scoreJsonArray.toString(),
                    realCfgMap
            );

            RunLog.i(TAG, StringDecoder.decode("") + modelName + StringDecoder.decode("") + resultDataMap);
        } catch (Throwable e) {
            RunLog.i(TAG, StringDecoder.decode("") + e);
            if (!completed) {
                callback.onComplete(null);
            }
        }
    }

    /**
     * Returns null past the end of the list instead of throwing, which is how surplus result
     * entries are dropped.
     */
    private BidItem getItemAt(List<BidItem> items, int index) {
        return index >= items.size() ? null : items.get(index);
    }

}
