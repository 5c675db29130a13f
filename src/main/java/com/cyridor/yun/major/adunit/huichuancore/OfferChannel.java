/*
 * Channel whose offer never fails for lack of space: an element is handed to a waiting receiver or
 * queued, and only a closed channel rejects it. The buffer flags describe a buffer that is always
 * empty and never full.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.channels.ReceiveOrClosed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OfferChannel<E> extends AbstractChannel<E> {
    public OfferChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @NotNull
    @Override
    public Object offerInternal(E element) {
        Object result;
        while (true) {
            // First tries to pass the element to a receiver that is already waiting.
            result = super.offerInternal(element);
            if (result == AbstractChannelKt.OFFER_SUCCESS)
                return AbstractChannelKt.OFFER_SUCCESS;
            if (result != AbstractChannelKt.OFFER_FAILED)
                break;
            // rejected by the direct path: try sendBuffered, then retry if it gave no terminal result
            ReceiveOrClosed<?> r = sendBuffered(element);
            // null means the element was queued; any other non-Closed result is a receiver that
            // arrived meanwhile, so the loop retries the direct hand-off.
            if (r == null) return AbstractChannelKt.OFFER_SUCCESS;
            if (r instanceof Closed)
                return r;
        }
        // Past the loop, only a Closed token is a valid result.
        if (!(result instanceof Closed))
            throw new IllegalStateException("Invalid offerInternal result " + result);
        return result;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }
}
