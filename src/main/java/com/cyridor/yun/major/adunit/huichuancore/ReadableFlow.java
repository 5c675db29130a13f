package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A flow of values that a {@link ValueCollector} collects (a suspending call: it takes the caller's continuation).
 */
public interface ReadableFlow<T> {
    @Nullable
    Object collect(@NotNull ValueCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation);
}
