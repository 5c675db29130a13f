/*
 * Builds an intent from the action and the data parsed as a URI, and starts it from the
 * application context.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 以 Intent 执行动作 action，数据为 data。
 */
public class CoreActions {

    public static void perform(String action, String data) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a context that is
        // not an Activity.
        Intent intent = new Intent(action, Uri.parse(data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, the exception is reported to Bugly instead
            // of crashing the app.
            CrashReport.postCatchedException(e);
        }
    }
}
