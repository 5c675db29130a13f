/*
 * Checks that FlowWrapper replays a ReadableFlow built from flowOf(1, 2, 3), both when collected
 * directly and after fuse asks for a buffer of capacity 1. The collect helper gathers every
 * emitted value into a list inside runBlocking, so each assertion sees the whole emission once
 * collection returns. fuse with Channel.OPTIONAL_CHANNEL and SUSPEND must hand back the same
 * wrapper, while a concrete capacity must yield another FlowWrapper.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowWrapperTest {
    /**
     * The method reference adapts a kotlinx Flow's collect to ReadableFlow; flowOf is cold, so
     * each collection starts over and the field can be collected more than once.
     */
    private final ReadableFlow<Integer> source = FlowKt.flowOf(1, 2, 3)::collect;

    private List<Integer> collect(FlowWrapper<Integer> flow) throws InterruptedException {
        List<Integer> values = new ArrayList<>();
        // Returning Unit.INSTANCE at once means emit never suspends, and values are appended in
        // emission order.
        FlowCollector<Integer> collector = (value, continuation) -> {
            values.add(value);
            return Unit.INSTANCE;
        };
        // runBlocking holds the test thread until the flow completes, so the list is complete when
        // it is returned.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flow.collect(collector, continuation));
        return values;
    }

    @Test
    public void collectsItsFlowDirectlyOrThroughABuffer() throws InterruptedException {
        FlowWrapper<Integer> flow = new FlowWrapper<>(source);
        assertEquals(Arrays.asList(1, 2, 3), collect(flow));
        // OPTIONAL_CHANNEL with SUSPEND requests no change in buffering, so fuse is expected to
        // return the wrapper itself.
        assertSame(flow, flow.fuse(EmptyCoroutineContext.INSTANCE, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND));

        // Capacity 1 forces a buffer, and the cast depends on fuse returning a FlowWrapper in that
        // case.
        FlowWrapper<Integer> buffered = (FlowWrapper<Integer>) flow.fuse(EmptyCoroutineContext.INSTANCE, 1, BufferOverflow.SUSPEND);
        assertEquals(Arrays.asList(1, 2, 3), collect(buffered));
        // NoOpCollector.instance discards every value; the collection must still complete with
        // Unit.
        assertEquals(Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> flow.collect(NoOpCollector.instance, continuation)));
    }
}
