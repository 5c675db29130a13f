/*
 * Tests the FLAG_DEBUGGABLE bit of the app's ApplicationInfo, so it returns true for debuggable
 * builds.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DeviceUtils {
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
