/*
 * Base of EngineTask and MediationSession, carrying only the immutable slot key.
 */
package com.elravo.sdk.business.engine;

/**
 * 广告位的上下文
 */
public class AdContext {

    private final String slotKey;

    public AdContext(String slotKey) {
        this.slotKey = slotKey;
    }

    public String getSlotKey() {
        return slotKey;
    }
}
