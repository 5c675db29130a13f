/*
 * The caller picks the key, and the lookup goes straight to MmkvStore.getString with an empty
 * default.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

/**
 * The device's advertising id (OAID) as kept under its key; empty when none was kept.
 */
public class OaidHelper {
    public static String getOaid(String key, Context context) {
        return MmkvStore.getString(key, "");
    }
}
