package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flow collector that discards each emitted value and returns Unit at once without suspending. It
 * holds no state, so the single shared instance can be reused.
 */
public final class NoOpCollector implements FlowCollector<Object> {
    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> frame) {
        return Unit.INSTANCE;
    }
}
