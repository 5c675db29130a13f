/*
 * A Future that also accepts a listener together with the executor to run it on.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFutureView<V> extends Future<V> {

    void addListener(Runnable listener, Executor exec);
}
