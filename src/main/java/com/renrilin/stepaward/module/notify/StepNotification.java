/*
 * Shows the flow notification with a PendingIntent that opens LaunchActivity. startNotification
 * builds that intent once, shows the notification right away and reuses the intent for every later
 * show. instance is the one shared object callers go through.
 */
package com.renrilin.stepaward.module.notify;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.elravo.flownotify.FlowNotification;
import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.renrilin.wallpaper.R;

/**
 * The app's resident notification: the flow notification, which opens the app when tapped. It is asked for when
 * the app starts and each time the app goes to the background; its interceptors decide whether it shows.
 */
public class StepNotification {
    public static final StepNotification instance = new StepNotification();

    /**
     * Each call registers another listener, so calling it twice would show the notification twice
     * on every move to the background.
     */
    public void startNotification(Application application) {
        // FLAG_IMMUTABLE stops whoever fires the intent from changing it, and newer Android
        // versions require a mutability flag. Request code 0 is used.
        PendingIntent open = PendingIntent.getActivity(application, 0,
                new Intent(application, LaunchActivity.class), PendingIntent.FLAG_IMMUTABLE);
        show(application, open);
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            // Coming back to the foreground changes nothing.
            @Override
            public void onForeground(Activity activity) {
            }

            @Override
            public void onBackground(Activity activity) {
                show(application, open);
            }
        });
    }

    private void show(Application application, PendingIntent open) {
        FlowNotification.showFlowNotify(application, R.drawable.notify_flow_small_icon, open, null);
    }
}
