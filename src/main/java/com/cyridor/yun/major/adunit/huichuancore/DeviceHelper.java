/*
 * Returns the ANDROID_ID from secure settings, which callers use as the device id.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.provider.Settings;

public class DeviceHelper {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
