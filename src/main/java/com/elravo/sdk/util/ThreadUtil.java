/*
 * Runs tasks on one lazily created single-thread executor per integer type.
 */
package com.elravo.sdk.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {

    /**
     * 线程类型 -> 该类型的工作线程
     */
    private static final Map<Integer, ExecutorService> executors = new ConcurrentHashMap<>();

    /**
     * 在该类型的工作线程上按提交顺序执行
     */
    public static void execute(final int type, Runnable runnable) {
        // computeIfAbsent on the ConcurrentHashMap creates at most one executor per type even
        // under concurrent first calls. Tasks of one type run one after another, while different
        // types run in parallel. The threads are daemons named like "ThreadUtil3", so they do not
        // keep the JVM alive.
        executors.computeIfAbsent(type, key -> Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, ThreadUtil.class.getSimpleName() + type);
            thread.setDaemon(true);
            return thread;
        })).execute(runnable);
    }
}
