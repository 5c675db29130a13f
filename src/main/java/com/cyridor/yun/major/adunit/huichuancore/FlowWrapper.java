/*
 * Wraps a ReadableFlow so that it also presents the BaseFlow and FusibleSource interfaces.
 * Collection is delegated unchanged to the wrapped flow. fuse instead hands this wrapper, with the
 * requested context, capacity and overflow policy, to FlowFusion.fuse, which builds the fused
 * flow.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowWrapper<T> implements ReadableFlow<T>, BaseFlow, FusibleSource<T> {
    public final ReadableFlow<? extends T> flow;

    public FlowWrapper(@NotNull ReadableFlow<? extends T> flow) {
        this.flow = flow;
    }

    @NotNull
    @Override
    public BaseFlow<T> fuse(@NotNull CoroutineContext coroutineContext, int capacity, @NotNull BufferOverflow bufferOverflow) {
        return FlowFusion.fuse(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    @InternalCoroutinesApi
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        // Returns whatever the wrapped collect returns, including the coroutine suspension marker
        // when it suspends, so the caller resumes through the same continuation.
        return this.flow.collect(collector, continuation);
    }
}
