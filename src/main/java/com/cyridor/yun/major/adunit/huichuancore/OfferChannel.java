package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.AbstractChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OfferChannel<E> extends AbstractChannel<E> {
    public OfferChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @NotNull
    @Override
    public Object oOooOoOO(E element) {
        Object result;
        while (true) {
            result = super.oOooOoOO(element);
            if (result == UndispatchedMarker.SUSPENDED)
                return UndispatchedMarker.SUSPENDED;
            if (result != UndispatchedMarker.RETRY_MARKER)
                break;
            // rejected by the direct path: try oO0O0O0o, then retry if it gave no terminal result
            ReceiveOrClosed<?> r = oO0O0O0o(element);
            if (r == null) return UndispatchedMarker.SUSPENDED;
            if (r instanceof ReceiveResult)
                return r;
        }
        if (!(result instanceof ReceiveResult))
            throw new IllegalStateException("Invalid offerInternal result " + result);
        return result;
    }

    @Override
    public final boolean oO0Oo0O() {
        return false;
    }

    @Override
    public final boolean oOo00OoO() {
        return true;
    }

    @Override
    public final boolean oo0oo0O0() {
        return false;
    }

    @Override
    public final boolean oooOooOo() {
        return true;
    }
}
