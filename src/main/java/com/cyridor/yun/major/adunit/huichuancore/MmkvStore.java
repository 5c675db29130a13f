package com.cyridor.yun.major.adunit.huichuancore;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);

    public static long getLong(String tag) {
        return getLong(tag, 0);
    }

    public static long getLong(String tag, long defValue) {
        return mmkv.decodeLong(tag, defValue);
    }

    public static void putLong(String tag, long value) {
        mmkv.encode(tag, value);
    }

    public static int getInt(String tag) {
        return getInt(tag, 0);
    }

    public static int getInt(String tag, int defValue) {
        return mmkv.decodeInt(tag, defValue);
    }

    public static void putInt(String tag, Integer value) {
        mmkv.encode(tag, value);
    }

    public static String getString(String tag) {
        return getString(tag, "");
    }

    public static String getString(String tag, String defValue) {
        return mmkv.decodeString(tag, defValue);
    }

    public static void putString(String tag, String value) {
        mmkv.encode(tag, value);
    }

    public static float getFloat(String tag, float defValue) {
        return mmkv.decodeFloat(tag, defValue);
    }

    public static boolean getBoolean(String tag) {
        return getBoolean(tag, false);
    }

    public static boolean getBoolean(String tag, boolean defValue) {
        return mmkv.decodeBool(tag, defValue);
    }

    public static void putBoolean(String tag, boolean value) {
        mmkv.encode(tag, value);
    }

    public static void remove(String tag) {
        mmkv.remove(tag);
    }


    public static double getDouble(String tag, double defValue) {
        return mmkv.decodeDouble(tag, defValue);
    }

    public static void putDouble(String tag, double value) {
        mmkv.encode(tag, value);
    }

    public static double getDouble(String tag) {
        return getDouble(tag, 0);
    }
}
