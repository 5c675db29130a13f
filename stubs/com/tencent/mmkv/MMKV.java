package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library does not load on the JVM.
 * Each store id keeps its values in Android's SharedPreferences of the same name, so values
 * survive a new store instance of the same id. Call {@link #initialize(Context)} first, as with MMKV.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /**
     * Returns the files folder, while MMKV returns its mmkv folder inside it.
     */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return context.getFilesDir().getPath();
    }

    /**
     * The mode is ignored, so MULTI_PROCESS_MODE shares nothing between processes, unlike MMKV.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    /**
     * A key written as another type throws ClassCastException here; MMKV does not check types.
     */
    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0)) : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void remove(String key) {
        prefs().edit().remove(key).commit();
    }
}
