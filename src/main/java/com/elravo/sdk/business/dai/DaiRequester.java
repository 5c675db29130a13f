/*
 * Asks Dai to choose how each network loads, given the adapters split by cache support; the answer
 * comes back through resultCallback, and its list may be null.
 */
package com.elravo.sdk.business.dai;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.AdnCacheLoader;
import com.elravo.sdk.business.engine.MediationSession;

import java.util.List;

/**
 * 请求 Dai 决定各渠道的加载方式
 */
public interface DaiRequester {

    void requestDai(MediationSession mediationSession, List<AdnAdapter> supportCache, List<AdnAdapter> noCache,
                    @NonNull AdnCacheLoader.ResultCallback resultCallback);
}
