/*
 * Its single method combines this flow with a coroutine context, a channel capacity and an
 * overflow policy, the same parameters FlowFusion.fuse takes.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

/**
 * A flow that can be fused with a context and a buffer (kotlinx's FusibleFlow under this package's name).
 */
public interface FusibleSource<T> {
    @NotNull
    BaseFlow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow);
}
