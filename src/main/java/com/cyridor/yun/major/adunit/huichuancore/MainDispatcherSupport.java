package com.cyridor.yun.major.adunit.huichuancore;

import java.lang.reflect.Method;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatchersKt;

/**
 * Creates the main dispatcher from a factory, or kotlinx's stand-in dispatcher that reports a missing Main.
 */
public final class MainDispatcherSupport {
    private MainDispatcherSupport() {
    }

    public static MainCoroutineDispatcher tryCreateDispatcher(MainDispatcherFactory factory,
            List<? extends MainDispatcherFactory> factories) {
        return MainDispatchersKt.tryCreateDispatcher(factory, factories);
    }

    /** kotlinx keeps this creator package-private: it is called by reflection, with its default-argument mask. */
    public static MainCoroutineDispatcher createMissingDispatcher(Throwable cause, String errorHint, int mask,
            Object marker) {
        try {
            Method create = MainDispatchersKt.class.getDeclaredMethod("createMissingDispatcher$default",
                    Throwable.class, String.class, int.class, Object.class);
            create.setAccessible(true);
            return (MainCoroutineDispatcher) create.invoke(null, cause, errorHint, mask, marker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
