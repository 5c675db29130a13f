/*
 * Gives Java callers a singleton handle on kotlinx's FastServiceLoader; on each call,
 * loadFactories returns the MainDispatcherFactory instances that loader finds, as a list.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.List;

import kotlinx.coroutines.internal.FastServiceLoader;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Loads the main dispatcher factories the fast way of kotlinx (known class names first, then the service files).
 */
public final class FastFactoryLoader {
    public static final FastFactoryLoader INSTANCE = new FastFactoryLoader();

    public final List<MainDispatcherFactory> loadFactories() {
        return FastServiceLoader.INSTANCE.loadMainDispatcherFactory$kotlinx_coroutines_core();
    }
}
