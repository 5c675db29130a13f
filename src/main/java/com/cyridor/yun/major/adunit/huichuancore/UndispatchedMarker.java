package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.channels.AbstractChannelKt;

/**
 * The offer results of kotlinx channels under the names this package uses: {@link #SUSPENDED} and {@link #marker}
 * are OFFER_SUCCESS (the element was taken or buffered), {@link #RETRY_MARKER} is OFFER_FAILED.
 */
public final class UndispatchedMarker {
    public static final Object SUSPENDED = AbstractChannelKt.OFFER_SUCCESS;
    public static final Object RETRY_MARKER = AbstractChannelKt.OFFER_FAILED;
    public static final Object marker = AbstractChannelKt.OFFER_SUCCESS;

    private UndispatchedMarker() {
    }
}
