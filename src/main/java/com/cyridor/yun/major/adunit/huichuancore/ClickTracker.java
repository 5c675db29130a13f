/*
 * Each method sends one fixed event name through EventTracker.send. The favorite and download
 * clicks carry true, the set-wallpaper click carries its type, and the toggle carries a visibility
 * value.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 详情页控制栏的点击埋点。
 */
public class ClickTracker extends EventTracker {

    public static void trackFavorite() {
        send("detail_favorite_click", true);
    }

    public static void trackDownload() {
        send("detail_download_click", true);
    }

    public static void trackType(int type) {
        send("detail_set_wallpaper_click", type);
    }

    public static void trackVisibility(int visibility) {
        send("detail_controls_toggle", visibility);
    }
}
