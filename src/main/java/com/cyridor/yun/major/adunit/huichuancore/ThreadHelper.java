/*
 * runOnUiThread and runOnMain both go through runOnMainThread, which runs the task inline on the
 * main thread and posts it otherwise. runOnBackground hands the task to
 * BackgroundExecutor.executor.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 主线程任务（见 MainThreadHandler），以及后台线程任务（BackgroundExecutor）。
 */
public class ThreadHelper extends MainThreadHandler {

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        BackgroundExecutor.executor.execute(runnable);
    }
}
