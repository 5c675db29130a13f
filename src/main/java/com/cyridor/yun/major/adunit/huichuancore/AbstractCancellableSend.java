package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.channels.Closed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCancellableSend<E> extends ChannelSendBase implements ChannelSendable<E> {

    public abstract void resumeSendClosed(@NotNull Closed<?> closed);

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
