/*
 * Both calls take the WindowManager as an argument, so the caller, not the window, holds it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.view.WindowManager;

/**
 * 悬浮窗：由 WindowManager 展示与移除。
 */
public interface FloatWindow {

    void show(Context context, WindowManager windowManager);

    void dismiss(WindowManager windowManager);
}
