package com.cyridor.yun.major.adunit.huichuancore;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The app's config of the ad SDK (built by the app's startup services).
 */
public class AdSdkConfig {
    private boolean debug;
    private boolean testMode;
    private boolean hideListener;
    private boolean supportNewSdk;
    private Class<?> mainActivity;
    private Class<?> adActivity;
    private int policy;
    private int typeId;
    private int containerId;
    private String channel;
    private String appKey;
    /** Further app keys by source type. */
    private final Map<String, List<String>> appKeys = new HashMap<>();
    private String version;
    private String appTitle;
    private String company;
    private String productCode;
    private String subChannel;
    private String appAlias;
    private String appNote;
    private String deviceId;
    private String uidProvider;
    private String tokenProvider;
    private String checkToken;
    private String urlProvider;
    private String thirdEventProvider;
    private String pkgName;
    private String priorityCache;
    private String backupParam;
    private String workId;
    private String hostPkg;
    private List<String> pkgList;
    private List<String> productIds;
    private Supplier<String> oaidProvider;
    private Supplier<JSONObject> paramsProvider;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppKey() {
        return appKey;
    }

    public List<String> getAppKeys(String sourceType) {
        return appKeys.get(sourceType);
    }

    public String getOaid() {
        return oaidProvider != null ? oaidProvider.get() : null;
    }

    public static class Builder {
        private final AdSdkConfig config = new AdSdkConfig();

        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setTestMode(boolean testMode) { config.testMode = testMode; return this; }
        public Builder setHideListener(boolean hide) { config.hideListener = hide; return this; }
        public Builder setSupportNewSdk(boolean support) { config.supportNewSdk = support; return this; }
        public Builder setMainActivity(Class<?> activity) { config.mainActivity = activity; return this; }
        public Builder setAdActivity(Class<?> activity) { config.adActivity = activity; return this; }
        public Builder setPolicy(int policy) { config.policy = policy; return this; }
        public Builder setTypeId(int typeId) { config.typeId = typeId; return this; }
        public Builder setContainerId(int containerId) { config.containerId = containerId; return this; }
        public Builder setChannel(String channel) { config.channel = channel; return this; }
        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setVersion(String version) { config.version = version; return this; }
        public Builder setAppTitle(String title) { config.appTitle = title; return this; }
        public Builder setCompany(String company) { config.company = company; return this; }
        public Builder setProductCode(String code) { config.productCode = code; return this; }
        public Builder setSubChannel(String subChannel) { config.subChannel = subChannel; return this; }
        public Builder setAppAlias(String alias) { config.appAlias = alias; return this; }
        public Builder setAppNote(String note) { config.appNote = note; return this; }
        public Builder setDeviceId(String deviceId) { config.deviceId = deviceId; return this; }
        public Builder setUidProvider(String uid) { config.uidProvider = uid; return this; }
        public Builder setTokenProvider(String token) { config.tokenProvider = token; return this; }
        public Builder setCheckToken(String token) { config.checkToken = token; return this; }
        public Builder setUrlProvider(String url) { config.urlProvider = url; return this; }
        public Builder setThirdEventProvider(String provider) { config.thirdEventProvider = provider; return this; }
        public Builder setPkgName(String pkgName) { config.pkgName = pkgName; return this; }
        public Builder setPriorityCache(String cache) { config.priorityCache = cache; return this; }
        public Builder setBackupParam(String param) { config.backupParam = param; return this; }
        public Builder setWorkId(String workId) { config.workId = workId; return this; }
        public Builder setHostPkg(String hostPkg) { config.hostPkg = hostPkg; return this; }
        public Builder setPkgList(List<String> pkgList) { config.pkgList = pkgList; return this; }
        public Builder setProductIds(List<String> ids) { config.productIds = ids; return this; }
        public Builder setOaidProvider(Supplier<String> provider) { config.oaidProvider = provider; return this; }
        public Builder setParamsProvider(Supplier<JSONObject> provider) { config.paramsProvider = provider; return this; }

        public AdSdkConfig build() {
            return config;
        }
    }
}
