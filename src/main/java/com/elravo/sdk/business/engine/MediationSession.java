/*
 * A task that also carries the app key, fixed at construction along with the slot key.
 */
package com.elravo.sdk.business.engine;

/**
 * 一次聚合请求
 */
public class MediationSession extends EngineTask {

    private final String appKey;

    public MediationSession(String slotKey, String appKey) {
        super(slotKey);
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
