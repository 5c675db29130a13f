/*
 * Checks that ExloadDaiRequester hands every adapter back through its callback as a normal load
 * when the shared DaiConfigManager finds no scene config for the session's slot. Adapters from the
 * cached list come back marked to use the cache, and adapters from the fresh list come back as
 * plain loads not taken from DAI.
 */
package com.elravo.dai.biz.exload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elravo.dai.config.DaiConfigManager;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.AdCacheManager;
import com.elravo.sdk.business.engine.MediationSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExloadDaiRequesterTest {

    @Test
    public void requestFallsBackWithoutTheHiddenScene() {
        // DAI is on (a model config is held), but the DAI scene's name is hidden (empty) and a config
        // without a scene is refused: no scene config is found, so each adapter loads as configured.
        DaiConfigManager.getInstance().onConfigChanged("slot-x", "[{\"scene\":\"s\",\"name\":\"m-x\"}]", 0);
        // The cached and fresh adapters go in as separate lists. The result lists the cached one
        // first and the fresh one second, one CacheInfo per adapter.
        AdnAdapter cached = new AdnAdapter(new AdnAdapter.AdnInfo(1, "p1", 1), 2.5, new AdnAdapter.LoadConfig(0));
        AdnAdapter fresh = new AdnAdapter(new AdnAdapter.AdnInfo(2, "p2", 2), 3.0, new AdnAdapter.LoadConfig(1));
        final List<AdCacheManager.CacheInfo> result = new ArrayList<>();

        // The callback receives the whole list at once; result::addAll keeps it for the assertions
        // below.
        new ExloadDaiRequester().requestDai(new MediationSession("slot-x", "app"), Collections.singletonList(cached),
                Collections.singletonList(fresh), result::addAll);

        assertEquals(2, result.size());
        assertEquals("p1", result.get(0).placementId);
        assertTrue(result.get(0).useCache);
        assertEquals("p2", result.get(1).placementId);
        assertFalse(result.get(1).useCache);
        // fromDai stays false because no DAI scene config was found for the slot.
        assertFalse(result.get(1).fromDai);
    }
}
