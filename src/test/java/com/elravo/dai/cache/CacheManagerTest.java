/*
 * Tests the offer cache: reopening SqliteStore, parsing OfferRecord and turning it into a row,
 * CacheManager's bounded queue, and its cached-ad check, which follows the remote config.
 * CacheManager is a singleton that reads its config from AdServices' remote config. setUp
 * therefore writes a known config before each test, and cachedAdsFollowTheConfig replaces it in
 * place.
 */
package com.elravo.dai.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;

import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.elravo.sdk.common.model.AdData;
import com.elravo.sdk.service.AdServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    // The hidden key names are all empty, so every value of an ad and of a row stands under one name.
    private static final String KEY = StringDecoder.decode("");

    @Before
    public void setUp() {
        // The manager reads its config from the remote config; the hidden default config is empty text.
        configure("{\"retainDays\":3,\"records\":[{\"adnId\":\"a\",\"slotId\":\"a\"}]}");
    }

    private static void configure(String config) {
        // This replaces the config that the manager reads, so the next check sees the new records.
        AdServices.getAdContext().getRemoteConfig().update(KEY, config);
    }

    private static AdData ad(String value) {
        // The ad holds one value under KEY; every field of the ad is read from that value.
        return new AdData(Collections.singletonMap(KEY, value));
    }

    @Test
    public void storeOpensAgainAfterItIsClosed() {
        SqliteStore store = new SqliteStore();
        store.openDatabase("offers");
        // Closing and opening the same instance again must give a usable database. The non-null
        // cursor from the new table shows this.
        store.close();
        store.openDatabase("offers");
        store.execSQL("CREATE TABLE IF NOT EXISTS reopened(a)");
        assertNotNull(store.query(false, "reopened", null, null, null, null, null, null, null));
    }

    @Test
    public void keepsOffers() {
        // The title of each JSON object is read under the "" key; two objects give two records, in
        // the same order.
        List<OfferRecord> records = OfferRecord.parseOffers(ad("[{\"\":\"t1\"},{\"\":\"t2\"}]"));
        assertEquals(2, records.size());
        assertEquals("t1", records.get(0).title);
        assertEquals("t2", records.get(1).title);
        ContentValues row = records.get(1).toContentValues();
        // The row has a single column. Its value is a JSON object whose one entry holds the
        // record's own JSON array as text, escaped: for t2 that is {"":"[{\"\":\"t2\"}]"}.
        assertEquals(1, row.size());
        assertEquals("{\"\":\"[{\\\"\\\":\\\"t2\\\"}]\"}", row.getAsString(KEY));

        CacheManager manager = CacheManager.getInstance();
        // Records are saved before the database is opened, so they are held in the queue until
        // openDatabase tries to write them.
        manager.saveOffers(records);
        manager.openDatabase();
        // The table's SQL is hidden (empty): SQLite refuses it, so the queued records are not written.
        boolean refused = false;
        // The failure shows only in the logs: any log item whose throwable is an SQLiteException
        // counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            refused |= item.throwable instanceof SQLiteException;
        }
        assertTrue(refused);
    }

    @Test
    public void queueKeepsTheNewestTwenty() {
        // The capacity is 20. Adding 25 items one at a time drops the oldest, 0 to 4, so 5 is left
        // at the head.
        CacheManager.BoundedList<Integer> queue = new CacheManager.BoundedList<>(20);
        for (int i = 0; i < 25; i++) {
            queue.addAll(Collections.singletonList(i));
        }
        assertEquals(20, queue.size());
        assertEquals(Integer.valueOf(5), queue.getFirst());
    }

    @Test
    public void cachedAdsFollowTheConfig() {
        CacheManager manager = CacheManager.getInstance();
        // With the config from setUp, the ad "a" matches a record and "b" does not.
        assertTrue(manager.isCached(ad("a")));
        assertFalse(manager.isCached(ad("b")));
        // After the config switches to "b", the result flips with no reopen or reset, so the
        // config is read on each check.
        configure("{\"retainDays\":3,\"records\":[{\"adnId\":\"b\",\"slotId\":\"b\"}]}");
        assertTrue(manager.isCached(ad("b")));
        assertFalse(manager.isCached(ad("a")));
    }
}
