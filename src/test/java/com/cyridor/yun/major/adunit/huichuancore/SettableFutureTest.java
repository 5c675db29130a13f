/*
 * Checks that a SettableFuture completes once: the first set returns true and fixes the value, a
 * later set returns false and leaves the value unchanged, and a future completed with an exception
 * makes get throw an ExecutionException whose cause is that same exception object.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettableFutureTest {
    @Test
    public void setsAValueOrAnExceptionOnce() throws Exception {
        SettableFuture<String> done = SettableFuture.create();
        assertTrue(done.set("steps"));
        assertFalse(done.set("again"));
        assertEquals("steps", done.get());

        SettableFuture<String> failed = SettableFuture.create();
        IOException cause = new IOException();
        assertTrue(failed.setException(cause));
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
