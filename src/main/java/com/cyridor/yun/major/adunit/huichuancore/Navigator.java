/*
 * Fires an ACTION_VIEW intent for the parsed url. NEW_TASK lets a non-activity context start it,
 * and when no app handles the intent the exception is printed and nothing opens.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the app that handles it.
 */
public class Navigator {
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
