/*
 * Applies a requested buffer and context to a FlowWrapper. The default request returns the same
 * flow, and any other request goes through kotlinx's ChannelFlowOperatorImpl and is wrapped again.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Fuses a flow with a context and a buffer: with no buffer asked for and SUSPEND on overflow the flow stays as it is,
 * else it is collected through a kotlinx channel flow with that context, capacity and overflow.
 */
public final class FlowFusion {
    private FlowFusion() {
    }

    @NotNull
    public static <T> BaseFlow<T> fuse(@NotNull FlowWrapper<T> flow, @NotNull CoroutineContext context, int capacity,
            @NotNull BufferOverflow onBufferOverflow) {
        // Only capacity and overflow are tested here, so with these values the passed context is
        // not applied.
        if ((capacity == 0 || capacity == Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        // Adapts the wrapper to a kotlinx Flow so the channel operator can collect it as its
        // upstream.
        Flow<T> upstream = (collector, continuation) -> flow.collect(collector, continuation);
        Flow<T> fused = new ChannelFlowOperatorImpl<>(upstream, context, capacity, onBufferOverflow);
        return new FlowWrapper<T>(fused::collect);
    }
}
