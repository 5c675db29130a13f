/*
 * Finds every MainDispatcherFactory registered as a service, searching with the class loader that
 * loaded MainDispatcherFactory itself, and returns an iterator that instantiates each factory as
 * it is reached.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Loads the main dispatcher factories through the plain ServiceLoader.
 */
public final class DispatcherServiceLoader {
    private DispatcherServiceLoader() {
    }

    public static Iterator<MainDispatcherFactory> factoryIterator() {
        return ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
    }
}
