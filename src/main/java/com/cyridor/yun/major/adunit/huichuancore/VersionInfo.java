/*
 * Returns the app's version name as AppUtils reports it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.blankj.utilcode.util.AppUtils;

public class VersionInfo {
    public static String getVersion() {
        return AppUtils.getAppVersionName();
    }
}
