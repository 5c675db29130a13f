/*
 * On the main thread the runnable runs before runOnMainThread returns; from any other thread it is
 * posted to the main looper and runs later.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务。
 */
public class ThreadUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
