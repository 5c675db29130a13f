/*
 * Static get and put helpers over one MMKV store opened in multi-process mode, so values written
 * by one process of the app can be read by another. A getter called without a default returns 0,
 * an empty string or false when the key is absent.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    /**
     * Created when the class is first used, and every helper here reads and writes this same
     * instance.
     */
    public static MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defValue) {
        return mmkv.decodeLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return mmkv.decodeInt(key, defValue);
    }

    public static void putInt(String key, Integer value) {
        mmkv.encode(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return mmkv.decodeString(key, defValue);
    }

    public static void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public static float getFloat(String key, float defValue) {
        return mmkv.decodeFloat(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mmkv.decodeBool(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    /**
     * Removes the key whatever type it was stored as, so later getters return their defaults.
     */
    public static void remove(String key) {
        mmkv.remove(key);
    }


    public static double getDouble(String key, double defValue) {
        return mmkv.decodeDouble(key, defValue);
    }

    public static void putDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    public static double getDouble(String key) {
        return getDouble(key, 0);
    }
}
