/*
 * Picks the coroutine main dispatcher once, while the class initializes. A system property decides
 * whether the factories come from a fast loader or from a service-loader iterator. The factory
 * with the highest load priority is chosen and asked to create the dispatcher, with the full
 * factory list passed along. An empty list, a null result or any thrown Throwable ends in the
 * dispatcher from createMissingDispatcher instead of an exception.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmField;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    /**
     * The default is true, so the fast loader is used unless the property turns it off.
     */
    public static final boolean fastServiceLoading = SystemPropertyReader.readBoolean("kotlinx.coroutines.fast.service.loader", true);
    @JvmField
    @NotNull
    public static final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.INSTANCE.loadMainDispatcher();

    public final MainCoroutineDispatcher loadMainDispatcher() {
        MainCoroutineDispatcher dispatcher;
        try {
            List factories;
            if (fastServiceLoading) {
                factories = FastFactoryLoader.INSTANCE.loadFactories();
            } else {
                factories = SequencesKt.toList(SequencesKt.asSequence(DispatcherServiceLoader.factoryIterator()));
            }
            // 选出 loadPriority 最高的工厂
            Iterator iterator = factories.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict less-than keeps the earliest factory on a tie; for example,
                        // priorities 1, 3, 3 pick the second factory.
                        if (maxPriority < priority) {
                            best = candidate;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            if (factory != null) {
                dispatcher = MainDispatcherSupport.tryCreateDispatcher(factory, factories);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            dispatcher = MainDispatcherSupport.createMissingDispatcher(null, null);
        } catch (Throwable e) {
            // Catching Throwable means even class-loading errors end in the missing dispatcher,
            // with the cause passed along.
            dispatcher = MainDispatcherSupport.createMissingDispatcher(e, null);
        }
        return dispatcher;
    }
}
