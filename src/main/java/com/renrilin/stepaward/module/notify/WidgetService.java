/*
 * Keeps one FlowOneWindow over other apps while the service runs. Each start command shows the
 * window once the overlay permission is granted, or else opens the system screen to grant it.
 * Controller, reached through instance, starts the service and decides whether Android restarts it
 * after it is killed. onDestroy removes the window.
 */
package com.renrilin.stepaward.module.notify;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.view.WindowManager;

import com.renrilin.stepaward.business.flow.FlowOneWindow;

/**
 * The resident service that shows the floating window over other apps; without the overlay permission it asks
 * Android's settings for it.
 */
public class WidgetService extends Service {
    public static final Controller instance = new Controller();

    public FlowOneWindow window;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Settings.canDrawOverlays(this)) {
            // Repeated start commands keep a single window, because one is created only while
            // window is null.
            if (window == null) {
                window = new FlowOneWindow();
                window.show(this, (WindowManager) getSystemService(WINDOW_SERVICE));
            }
        } else {
            // A Service has no task of its own, so NEW_TASK is needed, and the package: URI opens
            // the page for this app. Nothing is shown on this pass, so a later start command has
            // to show the window.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // autoStart is read on every start command, so a change through setAutoStart counts from
        // the next start.
        return instance.autoStart ? START_STICKY : START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (window != null) {
            window.dismiss((WindowManager) getSystemService(WINDOW_SERVICE));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    /**
     * Starts the service; with auto-start off Android does not start it again after it is killed.
     */
    public static class Controller {
        /**
         * Defaults to true, so the service returns START_STICKY unless told otherwise.
         */
        public boolean autoStart = true;

        public void setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
        }

        public void start(Context context) {
            context.startService(new Intent(context, WidgetService.class));
        }
    }
}
