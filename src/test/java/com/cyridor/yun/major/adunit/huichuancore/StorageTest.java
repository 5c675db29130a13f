/*
 * Checks three storage helpers: FileKeyValueUtil's key lines kept per file, the MMKV-backed
 * MmkvStore and KvStore, and DatabaseHelper's passing of the database to schema creation and
 * migration. Every assertion reads back only keys and files the test itself wrote, so values
 * written by other tests do not affect it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void fileKeyValueSavesAndReadsBackPerKey() {
        // saveValue takes key, file, value while readValue takes file, key; the argument orders
        // differ. Saving "a" again replaces its value, so 3 is read back.
        FileKeyValueUtil.saveValue("a", "kv", "1");
        FileKeyValueUtil.saveValue("b", "kv", "2");
        FileKeyValueUtil.saveValue("a", "kv", "3");
        assertEquals("3", FileKeyValueUtil.readValue("kv", "a"));
        assertEquals("2", FileKeyValueUtil.readValue("kv", "b"));
        // A missing key and a file never written both read back as an empty string, not null.
        assertEquals("", FileKeyValueUtil.readValue("kv", "c"));
        assertEquals("", FileKeyValueUtil.readValue("never-written", "a"));
        // A key inside another line's key or value does not make that line its own.
        FileKeyValueUtil.saveValue("c", "kv", "a");
        assertEquals("3", FileKeyValueUtil.readValue("kv", "a"));
        FileKeyValueUtil.saveValue("a", "kv", "5");
        // Resaving "a" leaves line c, whose value is "a", untouched.
        assertEquals("a", FileKeyValueUtil.readValue("kv", "c"));
        // The separator is a hidden string, empty here: a line splits into its characters.
        FileKeyValueUtil.saveValue("key", "kv2", "value");
        assertEquals("e", FileKeyValueUtil.readValue("kv2", "key"));
    }

    @Test
    public void keyValueStoresKeepValuesPerIdAcrossInstances() {
        // MMKV must be initialized before any instance is opened.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.putString("name", "blue");
        MmkvStore.putInt("count", 7);
        MmkvStore.putDouble("ratio", 0.25);
        MmkvStore.putBoolean("seen", true);
        KvStore.putLong("time", 42L);
        assertEquals("blue", MmkvStore.getString("name"));
        assertEquals(7, MmkvStore.getInt("count"));
        assertEquals(0.25, MmkvStore.getDouble("ratio"), 0);
        assertTrue(MmkvStore.getBoolean("seen"));
        // A missing key returns the given default; after remove, getInt falls back to 0.
        assertEquals(9L, MmkvStore.getLong("missing", 9L));
        MmkvStore.remove("count");
        assertEquals(0, MmkvStore.getInt("count"));
        // KvStore writes to the multi-process instance with id InterProcessKV, so reading that
        // instance directly finds its value.
        assertEquals(42L, MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE).decodeLong("time", 0));
        // MmkvStore's values are in the single-process instance whose id is StringDecoder.decode
        // of the empty string.
        assertEquals("blue", MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.SINGLE_PROCESS_MODE).decodeString("name"));
    }

    @Test
    public void databaseHelperHandsItsDatabaseToSchemaAndMigration() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> steps = new ArrayList<>();
        // Opening at version 1 creates the file and runs onCreateSchema; reopening at version 2
        // runs only onMigrate from 1 to 2, so the steps list holds both, in that order.
        new TestHelper(app, 1, steps).getWritableDatabase().close();
        SQLiteDatabase db = new TestHelper(app, 2, steps).getWritableDatabase();
        assertEquals("[create, migrate 1 to 2]", steps.toString());
        try (Cursor cursor = db.rawQuery("SELECT note FROM t", null)) {
            assertTrue(cursor.moveToFirst());
            // The only row is the one the migration inserted, holding v plus the target version.
            assertEquals("v2", cursor.getString(0));
        }
    }

    /**
     * Records each callback in the shared steps list; both helpers open the same helper.db, which
     * is why the second one migrates instead of creating.
     */
    static class TestHelper extends DatabaseHelper {
        final List<String> steps;

        TestHelper(Application app, int version, List<String> steps) {
            super(app, "helper.db", version);
            this.steps = steps;
        }

        @Override
        public void onCreateSchema(DbAccess db) {
            steps.add("create");
            db.execSQL("CREATE TABLE t (note TEXT)", new Object[0]);
        }

        @Override
        public void onMigrate(DbAccess db, int from, int to) {
            steps.add("migrate " + from + " to " + to);
            db.execSQL("INSERT INTO t (note) VALUES (?)", new Object[]{"v" + to});
        }
    }
}
