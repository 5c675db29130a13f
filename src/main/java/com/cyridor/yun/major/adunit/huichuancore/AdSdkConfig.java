/*
 * Built through Builder, whose setters each return the same builder so that calls can be chained.
 * build returns the very object the setters wrote into, not a copy. Only debug, appKey and the
 * OAID supplier are kept, and the OAID is read from its supplier on each call to getOaid.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import org.json.JSONObject;

import java.util.List;
import java.util.function.Supplier;

/**
 * The app's config of the ad SDK (built by the app's startup services). Of its settings the ad source reads the debug
 * switch, the app key and the OAID; the builder takes the others and keeps none, as nothing here reads them.
 */
public class AdSdkConfig {
    private boolean debug;
    private String appKey;
    private Supplier<String> oaidProvider;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppKey() {
        return appKey;
    }

    /** Further app keys by source type: the app's config names none. */
    public List<String> getAppKeys(String sourceType) {
        // Always null, so a caller has to treat a null list as meaning no further keys.
        return null;
    }

    public String getOaid() {
        // The supplier runs on every call, so an OAID that becomes known after startup is picked
        // up later; a null from the supplier is passed on as it is, and with no supplier the
        // result is null.
        return oaidProvider != null ? oaidProvider.get() : null;
    }

    public static class Builder {
        /**
         * One config per builder: because build hands out this instance, setter calls made on the
         * same builder after build change a config that is already in use.
         */
        private final AdSdkConfig config = new AdSdkConfig();

        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setTestMode(boolean testMode) { return this; }
        public Builder setHideListener(boolean hide) { return this; }
        public Builder setSupportNewSdk(boolean support) { return this; }
        public Builder setMainActivity(Class<?> activity) { return this; }
        public Builder setAdActivity(Class<?> activity) { return this; }
        public Builder setPolicy(int policy) { return this; }
        public Builder setTypeId(int typeId) { return this; }
        public Builder setContainerId(int containerId) { return this; }
        public Builder setChannel(String channel) { return this; }
        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setVersion(String version) { return this; }
        public Builder setAppTitle(String title) { return this; }
        public Builder setCompany(String company) { return this; }
        public Builder setProductCode(String code) { return this; }
        public Builder setSubChannel(String subChannel) { return this; }
        public Builder setAppAlias(String alias) { return this; }
        public Builder setAppNote(String note) { return this; }
        public Builder setDeviceId(String deviceId) { return this; }
        public Builder setUidProvider(String uid) { return this; }
        public Builder setTokenProvider(String token) { return this; }
        public Builder setCheckToken(String token) { return this; }
        public Builder setUrlProvider(String url) { return this; }
        public Builder setThirdEventProvider(String provider) { return this; }
        public Builder setPkgName(String pkgName) { return this; }
        public Builder setPriorityCache(String cache) { return this; }
        public Builder setBackupParam(String param) { return this; }
        public Builder setWorkId(String workId) { return this; }
        public Builder setHostPkg(String hostPkg) { return this; }
        public Builder setPkgList(List<String> pkgList) { return this; }
        public Builder setProductIds(List<String> ids) { return this; }
        /**
         * Stores the supplier itself rather than its value, so the OAID is read only when getOaid
         * is called.
         */
        public Builder setOaidProvider(Supplier<String> provider) { config.oaidProvider = provider; return this; }
        public Builder setParamsProvider(Supplier<JSONObject> provider) { return this; }

        /**
         * Calling build twice returns the same object both times.
         */
        public AdSdkConfig build() {
            return config;
        }
    }
}
