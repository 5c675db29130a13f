/*
 * Sends the chosen type as the value of detail_wallpaper_choice through EventTracker.send.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 设为壁纸时所选位置的埋点。
 */
public class ChoiceTracker extends EventTracker {

    public static void trackChoice(int type) {
        send("detail_wallpaper_choice", type);
    }
}
