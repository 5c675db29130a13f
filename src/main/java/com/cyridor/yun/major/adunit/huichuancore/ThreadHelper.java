package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 主线程任务（见 MainThreadHandler）。
 */
public class ThreadHelper extends MainThreadHandler {

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }
}
