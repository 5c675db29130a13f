package com.cyridor.yun.major.adunit.huichuancore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a background thread.
 */
public class ThreadHelper extends ThreadUtil {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
