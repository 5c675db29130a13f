/*
 * A base for a receiver node in a kotlinx.coroutines channel's lock-free queue. Subclasses supply
 * how to resume once the channel is closed, the offer result is always the library's OFFER_SUCCESS
 * marker, and onCancellation returns no handler unless a subclass overrides it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.channels.ReceiveOrClosed;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractReceive<E> extends LockFreeLinkedListNode implements ReceiveOrClosed<E> {

    public abstract void resumeReceiveClosed(@NotNull Closed<?> closed);

    @NotNull
    @Override
    public Object getOfferResult() {
        return AbstractChannelKt.OFFER_SUCCESS;
    }

    @Nullable
    public Function1<Throwable, Unit> onCancellation(E element) {
        return null;
    }
}
