/*
 * Offers three ways to send a ReportManager event: trackEvent sends the int as decimal text, and
 * trackPoint sends no extra and an empty value.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import org.json.JSONArray;

/**
 * The wallpaper list's statistics, each sent as an event report (ReportManager).
 */
public class StatHelper {

    public static void trackEvent(String event, String extra, int value) {
        ReportManager.getInstance().reportEvent(event, extra, String.valueOf(value));
    }

    public static void trackWallpaperClick(String event, String extra, int type, String categoryName, long id, String title) {
        // Packs the click as a JSON array in order: type 2, category "Nature", id 15 and title
        // "Sea" give [2,"Nature",15,"Sea"].
        String value = new JSONArray().put(type).put(categoryName).put(id).put(title).toString();
        ReportManager.getInstance().reportEvent(event, extra, value);
    }

    public static void trackPoint(String event) {
        ReportManager.getInstance().reportEvent(event, null, "");
    }
}
