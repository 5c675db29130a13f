/*
 * Shows a list dialog of the targets in R.array.detail_wallpaper_targets and reports the chosen
 * index plus one, so the first item gives 1, always together with true.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.renrilin.wallpaper.R;

/**
 * 设为壁纸前让用户选择：桌面、锁屏或两者。
 */
public class ActionChecker {

    public static void check(Context context, WallpaperItemView item, int wallpaperType, int from, SelectionCallback callback) {
        new AlertDialog.Builder(context)
                .setItems(R.array.detail_wallpaper_targets, (dialog, which) -> callback.onChoice(which + 1, true))
                .show();
    }
}
