/*
 * Bridges to kotlinx's internal MainDispatchersKt helpers. tryCreateDispatcher is a plain
 * delegate, while the missing-dispatcher creator is private and is reached by reflection.
 */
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

    /** kotlinx keeps this creator private: it is called by reflection. */
    public static MainCoroutineDispatcher createMissingDispatcher(Throwable cause, String errorHint) {
        try {
            // Looks the method up by its exact parameter types on every call, and setAccessible
            // lifts the private check. Any reflective failure ends as an IllegalStateException
            // wrapping it, including an exception thrown by the creator itself, which arrives as
            // InvocationTargetException.
            Method create = MainDispatchersKt.class.getDeclaredMethod("createMissingDispatcher",
                    Throwable.class, String.class);
            create.setAccessible(true);
            return (MainCoroutineDispatcher) create.invoke(null, cause, errorHint);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
