/*
 * Exercises how FrequencyLimiter counts pending and completed requests per source, ad type and
 * place inside the window that configure sets. Before configure nothing is limited. After
 * configure(60, 2), two matching requests make tryAcquire return a nonzero value, and moving the
 * Robolectric clock past the window clears them again.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

// The limited ad type and place id are hidden strings: "" is what the code gives for them.
@RunWith(RobolectricTestRunner.class)
public class FrequencyLimiterTest {

    @Test
    public void countsPendingAndCompletedRequestsWithinTheWindow() {
        FrequencyLimiter limiter = new FrequencyLimiter();
        limiter.markPending("src", "a", "");
        // Unconfigured, the limiter returns 0 even though a request is pending.
        assertEquals(0, limiter.tryAcquire("src", "", "", false, false));

        limiter.configure(60, 2);
        limiter.markPending("src", "a", "");
        limiter.markPending("src", "b", "other type");
        // Only "a" matches the queried type; "b" is of another type, so one match is below the
        // limit of 2.
        assertEquals(0, limiter.tryAcquire("src", "", "", false, false));
        limiter.markCompleted("src", "a", "", 1, null);
        limiter.markPending("src", "b", "");
        // "a", now completed, and "b", now pending with the matching type, make two of two, and
        // the limiter answers 6 instead of 0.
        assertEquals(6, limiter.tryAcquire("src", "", "", false, false));
        assertEquals(0, limiter.tryAcquire("src", "", "", true, false));
        // A different place id is not counted against the two requests recorded for the queried
        // place.
        assertEquals(0, limiter.tryAcquire("src", "other place", "", false, false));

        limiter.markCompleted("src", "b", "", 1, null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        // 61 seconds is past the 60 given to configure, so both completed requests have left the
        // window.
        assertEquals(0, limiter.tryAcquire("src", "", "", false, false));
    }
}
