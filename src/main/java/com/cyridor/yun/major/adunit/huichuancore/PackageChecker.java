/*
 * Asks the application context's PackageManager for the package's info with no flags. Getting any
 * info means installed, and NameNotFoundException means not installed.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.pm.PackageManager;

/**
 * 通过 PackageManager 检测指定包是否已安装。
 */
public class PackageChecker {

    public static boolean isInstalled(String packageName) {
        try {
            AppContextHolder.getInstance().getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
