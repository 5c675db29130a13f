/*
 * Shares one fixed pool of three threads; once its 2048-slot queue is full, new tasks are silently
 * discarded.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());

    static {
        // Core threads also exit after 60 idle seconds.
        executor.allowCoreThreadTimeOut(true);
    }
}
