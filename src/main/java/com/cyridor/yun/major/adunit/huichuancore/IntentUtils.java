/*
 * Static reader for text extras that never returns null.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Intent;

public class IntentUtils {
    /** The intent's text extra under the key, or "" when there is none. */
    public static String getStringExtra(Intent intent, String key) {
        // A null intent is treated like a missing extra, so getStringExtra is never called on it.
        String value = intent == null ? null : intent.getStringExtra(key);
        return value == null ? "" : value;
    }
}
