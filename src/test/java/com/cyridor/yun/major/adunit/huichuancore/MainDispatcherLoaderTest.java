/*
 * Checks that MainDispatcherLoader, with kotlinx's fast service loader turned off, finds the
 * MainDispatcherFactory entries through the plain service loader and uses the one with the highest
 * load priority. High reports Integer.MAX_VALUE and builds a dispatcher that runs blocks inline
 * and prints as "high". Low reports Integer.MIN_VALUE and throws when asked for a dispatcher, so
 * the test fails if the lower factory is ever chosen.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The factories come from src/test/resources/META-INF/services, read by the plain service loader. */
@RunWith(RobolectricTestRunner.class)
public class MainDispatcherLoaderTest {
    @Test
    public void picksTheFactoryOfHighestPriority() {
        // mainDispatcher is a static field, so the property only counts if it is set before the
        // loader class is first used in this JVM.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
        try {
            assertEquals("high", MainDispatcherLoader.mainDispatcher.toString());
        } finally {
            // Cleared in finally so later tests use the default loader even when the assertion
            // fails.
            System.clearProperty("kotlinx.coroutines.fast.service.loader");
        }
    }

    public static class High implements MainDispatcherFactory {
        @Override
        public int getLoadPriority() {
            return Integer.MAX_VALUE;
        }

        @Override
        public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> factories) {
            return new MainCoroutineDispatcher() {
                @Override
                public MainCoroutineDispatcher getImmediate() {
                    // dispatch already runs blocks inline, so the dispatcher can serve as its own
                    // immediate dispatcher.
                    return this;
                }

                @Override
                public void dispatch(CoroutineContext context, Runnable block) {
                    // The block runs on the calling thread, with no queue or thread switch.
                    block.run();
                }

                @Override
                public String toString() {
                    return "high";
                }
            };
        }

        @Override
        public String hintOnError() {
            return null;
        }
    }

    /**
     * Low extends High only to inherit hintOnError; it overrides the other two methods.
     */
    public static class Low extends High {
        @Override
        public int getLoadPriority() {
            return Integer.MIN_VALUE;
        }

        @Override
        public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> factories) {
            // Throwing here makes any choice of the lower-priority factory fail the test.
            throw new IllegalStateException("low");
        }
    }
}
