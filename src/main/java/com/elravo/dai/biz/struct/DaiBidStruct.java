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

        if (jsonArray.length() <= 0) {
            RunLog.i(TAG, StringDecoder.decode("") + slotKey);
            callback.onComplete(null);
            return;
        }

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
        if (!success || CollectionUtil.isMapEmpty(resultDataMap)) {
            RunLog.i(TAG, StringDecoder.decode("") + modelName + StringDecoder.decode("") + success + StringDecoder.decode(""));
            callback.onComplete(null);
            return;
        }
        boolean completed = false;
        try {
            Object resultObj = resultDataMap.get(StringDecoder.decode(""));
            JSONArray returnJsonArray;
            if (!(resultObj instanceof com.alibaba.fastjson.JSONArray)) {
                RunLog.i(TAG, StringDecoder.decode("") + modelName + StringDecoder.decode(""));
                completed = true;
                callback.onComplete(null);
                returnJsonArray = null;
            } else {
                returnJsonArray = new JSONArray(resultObj.toString());
                List<BidItem> cloneBidList = bidInfo.bidItems;
                // 模型结果按送入模型的条目（未跳过的）依次对应
                List<BidItem> modelBidList = new ArrayList<>();
                for (BidItem bidItem : cloneBidList) {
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

                    BidItem cloneBidItem = getItemAt(modelBidList, i);
                    if (cloneBidItem == null) {
                        continue;
                    }

                    String canBuyIn = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.canBuyIn = canBuyIn;

                    String scoreModelAfter = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.scoreModelAfter = scoreModelAfter;

                    String goodPos = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.goodPos = goodPos;

                    String expP1h = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.expP1h = expP1h;

                    String expVideoGood = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.expVideoGood = expVideoGood;

                    String expActGood = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.expActGood = expActGood;

                    String expActReduce = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.expActReduce = expActReduce;

                    int expP1BidReduce = returnJsonObj.optInt(StringDecoder.decode(""));
                    cloneBidItem.expP1BidReduce = expP1BidReduce;

                    String ltP1 = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.ltP1 = ltP1;

                    String ltVideoGood = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.ltVideoGood = ltVideoGood;

                    String ltAdGood = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.ltAdGood = ltAdGood;

                    String ltActReduce = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.ltActReduce = ltActReduce;

                    String targetP1 = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.targetP1 = targetP1;

                    String targetVideoGood = returnJsonObj.optString(StringDecoder.decode(""));
                    cloneBidItem.targetVideoGood = targetVideoGood;

                    int tragetP1BidReduce = returnJsonObj.optInt(StringDecoder.decode(""));
                    cloneBidItem.targetP1BidReduce = tragetP1BidReduce;

                    cloneBidItem.daiResult = returnJsonObj;
                }

                completed = true;
                callback.onComplete(cloneBidList);
            }

            Object scoreModelObj = resultDataMap.get(StringDecoder.decode(""));
            JSONArray scoreJsonObj = null;
            if (scoreModelObj instanceof com.alibaba.fastjson.JSONArray) {
                scoreJsonObj = new JSONArray(scoreModelObj.toString());
            }

            Map<String, String> realCfgMap = new HashMap<>(4);
            Map<String, String> originalMap = bidInfo.extraParams;
            if (originalMap != null) {
                realCfgMap.putAll(originalMap);
            }

            EventReporter.reportConfigEvent(
                    modelName,
                    returnJsonArray == null ? "" : returnJsonArray.toString(),
                    (String) resultDataMap.get(StringDecoder.decode("")),
                    scoreJsonObj == null ? "" : scoreJsonObj.toString(),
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

    private BidItem getItemAt(List<BidItem> clones, int index) {
        return index >= clones.size() ? null : clones.get(index);
    }

}
