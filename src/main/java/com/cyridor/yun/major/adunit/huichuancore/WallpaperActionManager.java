/*
 * Routes wallpaper-page actions: handleAction passes the action to the DetailProxy, and
 * performAction carries out a download or a set-wallpaper through the shared WallpaperApplier.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

/**
 * 图片壁纸页的操作：设为壁纸、下载、收藏。
 */
public class WallpaperActionManager {
    public static final int ACTION_SET_WALLPAPER = 1;
    public static final int ACTION_DOWNLOAD = 2;
    public static final int ACTION_FAVORITE = 3;
    public static final int DEFAULT_ACTION = ACTION_SET_WALLPAPER;
    private static final WallpaperActionManager INSTANCE = new WallpaperActionManager();

    public static WallpaperActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * 交给宿主在当前页执行。
     */
    public void handleAction(WallPaperSourceBean.RecordsBean record, DetailProxy detailProxy, boolean hasGuideClicked, int action) {
        // A null record makes the call do nothing; the record itself is not passed on, only the
        // action and hasGuideClicked.
        if (record != null) {
            detailProxy.onAction(action, hasGuideClicked);
        }
    }

    /**
     * 解锁后执行：下载，或设为壁纸（which 见 SelectionCallback）。
     */
    public void performAction(Activity activity, WallPaperSourceBean.RecordsBean record, int action, DetailProxy detailProxy,
                              boolean hasGuideClicked, int which) {
        // Only download and set-wallpaper act here, so ACTION_FAVORITE or any other value does
        // nothing.
        if (action == ACTION_DOWNLOAD) {
            WallpaperApplier.getInstance().download(record, detailProxy, false, WallpaperApplier.defaultMode);
        } else if (action == ACTION_SET_WALLPAPER) {
            // Passes isDynamic false, from 2 and isLocked false, with the proxy as the target and
            // which as the wallpaper flags.
            WallpaperApplier.getInstance().apply(activity, record, false, 2, detailProxy, false, which);
        }
    }
}
