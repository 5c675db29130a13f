/*
 * Requests are keyed by source, placement id and ad type; tryAcquire is also told whether a load
 * is already running and whether an ad is already cached.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * A limit on how often ads are requested: requests are marked pending, then completed; tryAcquire gives 0 when a
 * request may go, else the code of the limit that stops it.
 */
public interface FrequencyRule {
    void markPending(String source, String placeId, String adType);

    void markCompleted(String source, String placeId, String adType, int loadResult, String pendingAdId);

    int tryAcquire(String source, String placeId, String adType, boolean isLoading, boolean isCached);
}
