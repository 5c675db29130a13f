/*
 * Builds CacheInfo lists for a session and defines the callback through which such a list,
 * possibly null, is returned.
 */
package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.MediationSession;

import java.util.ArrayList;
import java.util.List;

public class AdnCacheLoader {

    public interface ResultCallback {

        void onResult(@Nullable List<AdCacheManager.CacheInfo> cacheInfos);
    }

    /**
     * 没有 Dai 决策时按配置加载全部渠道：支持缓存的走缓存
     */
    @NonNull
    public static List<AdCacheManager.CacheInfo> buildFallbackResult(@NonNull MediationSession mediationSession,
                                                                     @Nullable List<AdnAdapter> supportCache,
                                                                     @Nullable List<AdnAdapter> noCache) {
        List<AdCacheManager.CacheInfo> result = new ArrayList<>();
        // Order matters: cache-capable adapters come first, all with useCache true, then the rest
        // with false. Example: supportCache [A] and noCache [B, C] give A(true), B(false),
        // C(false).
        addAll(result, mediationSession, supportCache, true);
        addAll(result, mediationSession, noCache, false);
        return result;
    }

    private static void addAll(List<AdCacheManager.CacheInfo> result, MediationSession mediationSession,
                               @Nullable List<AdnAdapter> adapters, boolean useCache) {
        // A null list adds nothing; if both are null the result is empty, never null.
        if (adapters == null) {
            return;
        }
        for (AdnAdapter adapter : adapters) {
            // Every entry gets the session's slot key, fromDai false and a null extra.
            result.add(new AdCacheManager.CacheInfo(mediationSession.getSlotKey(), adapter.getAdnInfo().getAdnId(),
                    adapter.getAdnInfo().getPlacementId(), adapter.getLoadConfig().getLoadType(), false,
                    adapter.getPrice(), useCache, null));
        }
    }
}
