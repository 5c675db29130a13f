/*
 * Returns the channel string from the given context's resources; no other source is consulted.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.renrilin.wallpaper.R;

/**
 * The channel the app was published through: a setting (R.string.app_channel).
 */
public class AppChannel {
    public static String getChannel(Context context) {
        return context.getString(R.string.app_channel);
    }
}
