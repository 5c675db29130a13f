/*
 * Buffers ad offer records and writes them to a local database, deleting rows that are older than
 * a retention window read from remote configuration. The single instance loads its settings when
 * it is built, and reloads them and purges old rows whenever the remote configuration changes.
 * Calls to saveOffers made before openDatabase go into a bounded in-memory list. openDatabase then
 * writes that list. isCached checks an ad against the records listed in the same configuration.
 */
package com.elravo.dai.cache;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.listener.ConfigChangeListener;
import com.elravo.sdk.common.model.AdData;
import com.elravo.sdk.service.AdServices;
import com.elravo.sdk.util.AssertUtil;
import com.elravo.sdk.util.CollectionUtil;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public class CacheManager {

    private static final String TAG = StringDecoder.decode("");

    /*
     * 待保存的数据
     */
    @NonNull
    private List<OfferRecord> pending = new BoundedList<>(20);

    /*
     * 保存数据的数据库
     */
    @Nullable
    private RecordDb database;

    /**
     * Parsed from remote configuration; it is null only until the first loadConfig finishes.
     */
    @Nullable
    private CacheConfig config;

    /**
     * Copy-on-write, so isCached can iterate it while a configuration reload clears and refills
     * it.
     */
    @Nullable
    private List<CachedRecord> cached;

    private CacheManager() {
        loadConfig();
        // The listener rebuilds config and cached, then removes rows made stale by a possibly
        // shorter retention window.
        AdServices.getAdContext().getRemoteConfig().registerListener(new ConfigChangeListener(StringDecoder.decode("")) {
            @Override
            public void onConfigChanged(String key, Object data) {
                loadConfig();
                purgeExpired();
            }
        });
    }

    /**
     * Before inserting, purgeExpired removes old rows. Buffered records are then inserted, but the
     * buffer is not emptied here.
     */
    private void flushPending() {
        purgeExpired();
        if (!CollectionUtil.isEmpty(pending)) {
            saveOffers(pending);
        }
    }

    /**
     * Computes a cutoff at local midnight, days - 1 days ago, in a fixed time zone. For example,
     * retainDays = 2 gives the start of yesterday, so today's and yesterday's rows are kept.
     */
    private void purgeExpired() {
        if (config == null) {
            return;
        }
        int days = config.retainDays;
        // A non-positive window is reported and then treated as 2 days, so the purge still runs.
        if (days <= 0) {
            AssertUtil.fail(StringDecoder.decode(""));
            days = 2;
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));

        calendar.add(Calendar.DAY_OF_YEAR, -(days - 1));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long threshold = calendar.getTimeInMillis();

        deleteBefore(threshold);
    }

    /**
     * Any change replaces the whole contents of cached; when the configuration has no records,
     * cached is emptied rather than left stale.
     */
    private void loadConfig() {
        config = JSON.parseObject(
                AdServices.getAdContext().getRemoteConfig()
                        .getString(StringDecoder.decode(""), StringDecoder.decode("")), CacheConfig.class);
        if (config.records != null) {
            if (cached == null) {
                cached = new CopyOnWriteArrayList<>();
            }
            cached.clear();
            cached.addAll(config.records);
        } else {
            if (cached != null) {
                cached.clear();
            }
        }
    }

    public static CacheManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Does nothing until openDatabase has created the store. The cutoff in milliseconds is the
     * only bind argument of the delete.
     */
    public void deleteBefore(long timestamp) {
        if (database == null) return;

        try {
            database.beginTransaction();

            database.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{
                    String.valueOf(timestamp)
            });


            database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            RunLog.e(TAG, StringDecoder.decode(""), throwable);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The store is created and opened only once. Later calls still run the statement and flush the
     * buffer again.
     */
    public void openDatabase() {
        try {
            if (database == null) {
                database = new SqliteStore();
                database.openDatabase(StringDecoder.decode(""));
            }

            database.execSQL(StringDecoder.decode(""));

            RunLog.d(TAG, StringDecoder.decode("") + pending.size());

            // database is assigned first, so saveOffers inserts the buffered rows instead of
            // buffering them again.
            flushPending();
        } catch (Throwable throwable) {
            RunLog.e(TAG, StringDecoder.decode(""), throwable);
        }
    }

    /**
     * Without a database, the records go to the bounded buffer. Otherwise all of them are inserted
     * in one transaction.
     */
    public void saveOffers(@NonNull List<OfferRecord> records) {
        if (database == null) {
            RunLog.d(TAG, StringDecoder.decode(""));
            pending.addAll(records);
            return;
        }

        List<ContentValues> contentValues = new ArrayList<>();
        for (OfferRecord record : records) {
            contentValues.add(record.toContentValues());
        }

        insertRows(StringDecoder.decode(""), contentValues);
    }

    /**
     * If an insert throws, setTransactionSuccessful is skipped, and the ids for the remaining rows
     * stay 0.
     */
    @Nullable
    private long[] insertRows(@NonNull String table, @NonNull List<ContentValues> contentValues) {
        if (database == null) return null;

        long[] ids = new long[contentValues.size()];

        try {
            database.beginTransaction();

            for (int i = 0; i < contentValues.size(); i++) {
                ContentValues values = contentValues.get(i);
                ids[i] = database.insert(table, values);
            }

            database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            RunLog.e(TAG, StringDecoder.decode(""), throwable);
        } finally {
            database.endTransaction();
        }

        return ids;
    }

    /**
     * A match needs both of the ad's values to equal a record's adnId and slotId. TextUtils.equals
     * treats two nulls as equal.
     */
    public boolean isCached(@NonNull AdData cleanAd) {
        if (CollectionUtil.isEmpty(cached)) return false;

        for (CachedRecord record : cached) {
            if (TextUtils.equals(cleanAd.getValue(StringDecoder.decode("")), record.adnId)
                    && TextUtils.equals(cleanAd.getValue(StringDecoder.decode("")), record.slotId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Class initialization runs the private constructor once, on the first call to get().
     */
    public static class SingletonHolder {

        private final static CacheManager instance = new CacheManager();

        private SingletonHolder() {
        }

        public static CacheManager get() {
            return instance;
        }
    }

    /*
     * 超出容量时丢弃最早加入的元素
     */
    public static class BoundedList<T> extends LinkedList<T> {
        private int maxSize;

        public BoundedList(@IntRange(from = 1) int size) {
            this.maxSize = size;
        }

        /**
         * Appends first, then removes from the head until the size fits. For example, with maxSize
         * 20, adding a 21st element removes the first one.
         */
        @Override
        public boolean add(T o) {
            super.add(o);
            while (size() > maxSize) {
                super.remove();
            }

            return true;
        }

        @Override
        public boolean addAll(Collection<? extends T> c) {
            for (T obj : c) {
                add(obj);
            }
            return true;
        }
    }
}
