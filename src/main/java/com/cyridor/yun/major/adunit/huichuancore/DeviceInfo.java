/*
 * Static readers of Build fields and of this app's own package versionCode.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 设备与应用信息：品牌、厂商、系统版本与应用版本号。
 */
public class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getAppVersionCode(Context context) {
        try {
            // Reads the deprecated int versionCode of this app's own package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns -1 if the package lookup fails, so callers can test for that value.
            return -1;
        }
    }
}
