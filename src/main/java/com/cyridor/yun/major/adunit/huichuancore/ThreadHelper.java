package com.cyridor.yun.major.adunit.huichuancore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主线程任务（见 MainThreadHandler），以及后台线程任务。
 */
public class ThreadHelper extends MainThreadHandler {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
