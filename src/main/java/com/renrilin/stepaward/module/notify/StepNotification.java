package com.renrilin.stepaward.module.notify;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.elravo.flownotify.FlowNotification;
import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.renrilin.wallpaper.R;

/**
 * The app's resident notification: the flow notification, which opens the app when tapped.
 */
public class StepNotification {
    public static final StepNotification instance = new StepNotification();

    public void startNotification(Application application) {
        PendingIntent open = PendingIntent.getActivity(application, 0,
                new Intent(application, LaunchActivity.class), PendingIntent.FLAG_IMMUTABLE);
        FlowNotification.showFlowNotify(application, R.drawable.notify_flow_small_icon, open, null);
    }
}
