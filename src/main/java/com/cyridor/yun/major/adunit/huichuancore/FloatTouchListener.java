/*
 * Drags an overlay window by rewriting its layout params in raw screen coordinates; movement
 * counts as a drag only once it passes the system touch slop.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * 拖动悬浮窗；未移动的按下抬起视为点击，回调 onClick。
 */
public class FloatTouchListener implements View.OnTouchListener {
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final Runnable onClick;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public FloatTouchListener(WindowManager.LayoutParams layoutParams, WindowManager windowManager, Runnable onClick) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.onClick = onClick;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // These offsets are computed before the switch, so on ACTION_DOWN they are measured from
        // the previous gesture's origin and are not used for that event.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, moved stays true until the next ACTION_DOWN, even if the
                // finger comes back. With a 16 px slop, an offset of (10, 12) gives 15.6, which is
                // not yet a drag.
                moved |= Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (moved) {
                    // The window's position at ACTION_DOWN plus the finger's total offset,
                    // truncated to whole pixels.
                    layoutParams.x = startX + (int) dx;
                    layoutParams.y = startY + (int) dy;
                    windowManager.updateViewLayout(view, layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onClick.run();
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
