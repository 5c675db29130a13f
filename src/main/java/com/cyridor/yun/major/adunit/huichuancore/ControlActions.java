/*
 * Each control-bar button maps to one WallpaperActionManager action, which is handed to the static
 * proxy with hasGuideClicked set to false. While no proxy is set, presses do nothing.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 控制栏（ControlView、LazyControlView）的按钮交给当前详情页（proxy）执行。
 */
public class ControlActions {
    public static DetailProxy proxy;

    /**
     * 额外按钮所在的面板在 ControlView 中始终隐藏，无操作。
     */
    public static void onExtraButtonClick() {
    }

    public static void onFavoriteClick() {
        perform(WallpaperActionManager.ACTION_FAVORITE);
    }

    /**
     * from is not read, so every origin triggers the same set-wallpaper action.
     */
    public static void onSetWallpaperClick(int from) {
        perform(WallpaperActionManager.ACTION_SET_WALLPAPER);
    }

    public static void startDownload() {
        perform(WallpaperActionManager.ACTION_DOWNLOAD);
    }

    private static void perform(int action) {
        if (proxy != null) {
            proxy.onAction(action, false);
        }
    }
}
