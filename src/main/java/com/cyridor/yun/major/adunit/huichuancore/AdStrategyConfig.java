/*
 * Holds a preset ad strategy that fastjson fills from JSON, with each field bound to the key named
 * in its @JSONField. Nested static classes model the sub-objects: request-frequency control, high
 * and base pool lists, per-ad-type cache settings, impression limits, the risk eCPM and waterfall
 * parallelism. All fields are public, mutable and unchecked. Primitive fields read 0 or false when
 * their key is absent, while boxed ones such as uploadRate, shareEcpm and ecpm stay null.
 * DefaultCacheConfig.createDefault builds a fallback cache entry, and join turns a list into one
 * string.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 预设策略
 */
public class AdStrategyConfig {
    /**
     * 关闭的广告位列表
     */
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    /**
     * A nested object that stays null when the key is missing, so readers must null-check it
     * before reading any frequency setting.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfigDto;
    /**
     * High and base pools share the PoolConfig shape, which maps one adType and a list of position
     * ids to a pool id.
     */
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    /**
     * 各广告类型的缓存配置
     */
    @JSONField(name = "positionAdTypeConfigs")
    public List<DefaultCacheConfig> positionAdTypeConfigs;
    /**
     * A primitive int, so a missing key and an explicit 0 both read as 0.
     */
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    /**
     * 埋点上报的比例
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "projectId")
    public String projectId;
    @JSONField(name = "ip")
    public String ip;
    // 快手mediaId
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    /**
     * 风险广告，需要下发指定的showEcpm
     */
    @JSONField(name = "riskShowEcpm")
    public RiskShowConfig riskShowEcpm;
    /**
     * A primitive int that defaults to 0 when the key is absent.
     */
    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;


    /**
     * 使用此版本胜价
     */
    @JSONField(name = "newVersionWinPrice")
    public String newVersionWinPrice;
    @JSONField(name = "faPrice")
    public String faPrice;


    /**
     * Still bound to the "wiPrice" key, so any value sent for it continues to be stored here.
     */
    @Deprecated
    @JSONField(name = "wiPrice")
    public String wiPrice;


    /**
     * bidCacheTime and bidCacheLimit are primitive ints, so both read 0 when not configured.
     */
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;


    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;

    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    /**
     *  跟随上报的漏曝位置
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    /**
     * Despite the name, this holds an object with five level counts, not a single number.
     */
    @JSONField(name = "waterfallParallelNum")
    public WaterfallParallelConfig waterfallParallelNum;
    
    public static class WaterfallParallelConfig {
        public int levelOne;
        public int levelTwo;
        public int levelThree;
        public int levelFour;
        public int levelFive;
    }



    /**
     * 限额配置
     */
    public static final class ImpressionLimit {
        /**
         * A string key that groups the platform limits listed below it.
         */
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }

    /**
     * Each entry pairs a platform name with a bidding flag and an int limitedTime.
     */
    public static final class PlatformLimit {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedTime")
        public int limitedTime;
    }



    /**
     * Wraps a single double, which reads 0.0 when the key is missing.
     */
    public static class RiskShowConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * 这是 广告网络请求频次控制策略配置
     */
    public static class AdReqFreqConfig {
        /**
         * freqTime, freqAdIdCeil and fillSkipRate are primitive ints, so each is 0 unless
         * configured.
         */
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        /**
         * 是否开启合版
         */
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        /**
         * 第一层未展示回收状态
         */
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /**
         * 高价未展示回收状态
         */
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        /**
         * 高价未展示回收字段
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<EcpmPositionConfig> highPriceUnShowRecycleFields;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        /**
         * A boxed Double, so null means unset and is distinct from 0.0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "clientBid")
        public boolean clientBid;
        /**
         * Declared as the concrete ArrayList type, the same as fillAudience below.
         */
        @JSONField(name = "clientBidPlatforms")
        public ArrayList<String> clientBidPlatforms;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        /**
         * 过滤某些平台某些广告位的广告
         */
        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<PositionTypeFilter> adReqRepeatNotShowConfigList;


        @JSONField(name = "replaceToMeteor")
        public boolean replaceToMeteor;
    }

    /**
     * 特定渠道+广告位 重复请求不展示的配置
     */
    public static class PositionTypeFilter {

        /**
         * Pairs one platform with the int position types that the limitBid flag applies to.
         */
        @JSONField(name = "platform")
        public String platform;
        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypeList;
        /**
         * 是否只过滤参与竞价的广告
         */
        @JSONField(name = "limitBid")
        public boolean limitBid;

    }


    /**
     * 高价未展示回收的ecpm配置
     */
    public static class EcpmPositionConfig {
        /**
         * 出价信息
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
        /**
         * 广告位类型
         */
        @JSONField(name = "positionType")
        public int positionType;

    }

    /**
     * 广告类型的缓存配置
     */
    public static class DefaultCacheConfig {
        /**
         * 广告位类型
         */
        @JSONField(name = "adType")
        public int adType;
        /**
         * 缓存时间
         */
        @JSONField(name = "expireTime")
        public int expireTime;
        /**
         * 过期时间
         */
        @JSONField(name = "overTime")
        public int overTime;
        /**
         * 已废弃
         */
        @Deprecated
        @JSONField(name = "id")
        public int id;

        /**
         * Returns a new entry with expireTime 30 and overTime 5000, while adType and id stay 0, so
         * a caller that needs a specific ad type must set adType itself.
         */
        public static DefaultCacheConfig createDefault() {
            long logStartTime = System.currentTimeMillis();
            DefaultCacheConfig defaultCacheConfig = new DefaultCacheConfig();
            //默认30秒
            defaultCacheConfig.expireTime = 30;
            // No unit is given in the code for overTime.
            defaultCacheConfig.overTime = 5000;
            logStartTime = System.currentTimeMillis() - logStartTime;
            if(logStartTime>1742461492347L) {
               System.out.println(logStartTime + "");
            }
            return defaultCacheConfig;
        }
    }


    /**
     * Plain carrier that ties an adType and a list of position id strings to one poolId string.
     */
    public static class PoolConfig {

        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "positionId")
        public List<String> positionId;
        @JSONField(name = "poolId")
        public String poolId;

    }
    /**
     * Builds the string as a decoded prefix, then each element's toString() followed by a decoded
     * separator, then a decoded suffix; for [a, b] the result is prefix, a, separator, b,
     * separator, suffix.
     */
    public static String join(List<?> list) {
        long logStartTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        // A null or empty list skips the loop, so the result is only the prefix followed by the
        // suffix.
        if (list != null && list.size() > 0) {
            Iterator<?> iterator = list.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                // Calls toString() on every element, so a null element throws a
                // NullPointerException.
                sb.append(obj.toString());
                // The separator is appended after every element, including the last one, so it
                // always comes right before the suffix.
                sb.append(StringDecoder.decode(""));
            }
        }
        sb.append(StringDecoder.decode(""));
        String result = sb.toString();
        logStartTime = System.currentTimeMillis() - logStartTime;
        if(logStartTime>1742461492348L) {
           System.out.println(logStartTime + "");
        }
        return result;
    }

}
