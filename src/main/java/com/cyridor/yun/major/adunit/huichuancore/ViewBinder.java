/*
 * Waits on the parent view: attaching does nothing, and on the first detach the listener removes
 * itself and runs release. A parent that is already detached when bound releases only after it
 * attaches and then detaches.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.View;
import android.view.ViewGroup;

/**
 * Ties an ad view to the view it is shown in: once that view leaves the window, the ad is released.
 */
public class ViewBinder {

    public static void bind(ViewGroup parent, View adView, Runnable release) {
        parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing the listener first means a later attach and detach cannot run release a
                // second time.
                v.removeOnAttachStateChangeListener(this);
                release.run();
            }
        });
    }
}
