/*
 * Supplies layout params for a wrap-content overlay window, and the edge margin converted to
 * pixels for this display.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 悬浮窗的布局参数与贴边距离。
 */
public class FloatWindowUtils {
    private static final float EDGE_MARGIN_DP = 8f;

    public static WindowManager.LayoutParams createLayoutParams() {
        // Android 8.0 and later allow only TYPE_APPLICATION_OVERLAY for app overlays; older
        // releases use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // The origin is top-left, so the window starts a third of the way down: on a 2400 px tall
        // screen, y is 800.
        params.y = ScreenUtils.getScreenHeight() / 3;
        return params;
    }

    public static int getEdgeMargin() {
        return SizeUtils.dp2px(EDGE_MARGIN_DP);
    }
}
