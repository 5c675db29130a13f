/*
 * Static accessors over one MMKV instance opened in multi-process mode under a fixed ID, so other
 * processes of the app that open the same ID share these values. Reads return the given default
 * when a key is absent.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.tencent.mmkv.MMKV;

public class KvStore {
    public static MMKV store = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE);

    public static long getLong(String key, long defaultVal) {
        return store.decodeLong(key, defaultVal);
    }

    public static int getInt(String key, int defaultVal) {
        return store.decodeInt(key, defaultVal);
    }

    public static void putLong(String key, long value) {
        store.encode(key, value);
    }

    public static void putInteger(String key, Integer value) {
        store.encode(key, value);
    }

}
