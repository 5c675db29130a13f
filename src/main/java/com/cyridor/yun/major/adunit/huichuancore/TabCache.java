/*
 * Backed by the private "main_tabs" preferences. Writes use apply, so they land in memory at once
 * and on disk later, and getCachedTabsJson returns an empty string before anything is saved.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last tab list (as JSON) and the AB test of the pop-ups on the device.
 */
public class TabCache {
    private final SharedPreferences preferences;

    public TabCache(Context context) {
        preferences = context.getSharedPreferences("main_tabs", Context.MODE_PRIVATE);
    }

    public void saveTabsJson(String json) {
        preferences.edit().putString("tabs_json", json).apply();
    }

    public String getCachedTabsJson() {
        return preferences.getString("tabs_json", "");
    }

    public void saveAbPopups(boolean popUps, int num) {
        // Both pop-up values go in one edit, so they are stored together.
        preferences.edit().putBoolean("ab_pop_ups", popUps).putInt("ab_pop_ups_num", num).apply();
    }
}
