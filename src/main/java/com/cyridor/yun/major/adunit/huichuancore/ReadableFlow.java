/*
 * The Java-facing shape of a suspending collect: the continuation is passed explicitly, and the
 * Object return is either the result or COROUTINE_SUSPENDED when collection suspends.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A flow of values that a {@link FlowCollector} collects (a suspending call: it takes the caller's continuation).
 */
public interface ReadableFlow<T> {
    @Nullable
    Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation);
}
