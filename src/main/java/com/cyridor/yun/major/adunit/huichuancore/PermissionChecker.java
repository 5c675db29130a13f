/*
 * True only when ContextCompat reports PERMISSION_GRANTED for the permission in this context; any
 * other result reads as false.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 检测应用是否已获得指定权限。
 */
public class PermissionChecker {

    public static boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
