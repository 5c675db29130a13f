/*
 * Public-field record for one bid item: feature fields, a set of string and int metrics, and
 * daiResult holding the model's returned JSON.
 */
package com.elravo.sdk.business.struct;

import com.elravo.sdk.util.StringUtil;

import org.json.JSONObject;

public class BidItem {

    public String featureId;

    public String featureName;

    public String featureValue;

    public String featureExtra;

    public String canBuyIn;
    public String scoreModelAfter;
    public String goodPos;
    public String expP1h;
    public String expVideoGood;
    public String expActGood;
    public String expActReduce;
    public int expP1BidReduce;
    public String ltP1;
    public String ltVideoGood;
    public String ltAdGood;
    public String ltActReduce;
    public String targetP1;
    public String targetVideoGood;
    public int targetP1BidReduce;

    /**
     * 模型返回的结果
     */
    public JSONObject daiResult;

    /**
     * 没有特征的竞胜项不交给模型
     */
    public boolean shouldSkip() {
        // Decided by featureId alone; the other fields do not matter, even when filled.
        return StringUtil.isEmpty(featureId);
    }
}
