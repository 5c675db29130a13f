package com.elravo.sdk.util;

public class RuntimeInfo {

    /**
     * 当前线程和内存占用
     */
    public static String getSummary() {
        Runtime runtime = Runtime.getRuntime();
        // Heap used is total minus free, and both KB values are cut down by integer division,
        // giving a result such as "main 20480/262144KB".
        return Thread.currentThread().getName() + ' ' + (runtime.totalMemory() - runtime.freeMemory()) / 1024
                + '/' + runtime.maxMemory() / 1024 + "KB";
    }
}
