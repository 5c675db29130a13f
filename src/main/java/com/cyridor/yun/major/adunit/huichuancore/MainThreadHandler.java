/*
 * Posts work to the main thread through its own Handler. removeCallbacks drops only runnables
 * posted through that Handler, not those ThreadUtil posts through its separate one.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务：立即投递、延时投递与取消。UiHandler、MainThreadRunner、ThreadHelper 是它在各调用处的名字。
 */
public class MainThreadHandler extends ThreadUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        // Always queues, even when called on the main thread, so the runnable runs after the
        // caller returns.
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
