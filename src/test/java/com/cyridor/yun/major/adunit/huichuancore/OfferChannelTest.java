/*
 * Checks OfferChannel as a first-in, first-out buffer: offers succeed and polls return them in
 * order, with null once it is empty, and after close an offer throws the coroutine library's
 * ClosedSendChannelException instead of returning false.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferChannelTest {
    @Test
    public void buffersEveryOfferUntilClosed() {
        OfferChannel<Integer> channel = new OfferChannel<>(null);
        assertTrue(channel.offer(1));
        assertTrue(channel.offer(2));
        assertEquals(Integer.valueOf(1), channel.poll());
        assertEquals(Integer.valueOf(2), channel.poll());
        assertNull(channel.poll());

        // Closes with a null cause, which still makes the next offer throw.
        channel.close(null);
        assertThrows(ClosedSendChannelException.class, () -> channel.offer(3));
    }
}
