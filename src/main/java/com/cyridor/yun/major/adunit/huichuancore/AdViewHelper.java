/*
 * Handles one FrameLayout built on the application context. showView attaches it to the top
 * activity's content view and makes it visible. releaseView detaches it from whatever parent holds
 * it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The container of an ad shown over the screen: made empty, shown over the top activity, released from it.
 */
public class AdViewHelper {
    public static final AdViewHelper INSTANCE = new AdViewHelper();

    public ViewGroup obtainContainer() {
        return new FrameLayout(Utils.getApp());
    }

    public void showView(ViewGroup container) {
        Activity activity = ActivityUtils.getTopActivity();
        // The container is attached only when it has no parent, because adding a view that already
        // has a parent throws. If there is no top activity, it is only made visible.
        if (container.getParent() == null && activity != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        }
        container.setVisibility(View.VISIBLE);
    }

    public void releaseView(ViewGroup container) {
        // A null or already detached container is left alone.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
