/*
 * Exercises small helpers one after another: hex formatting, the brand check, library name lookup,
 * level-filtered logging, two comparators, a running average, a chained request queue, a one-shot
 * runnable wrapper and the background executor. Several steps change static state that other code
 * shares, such as Build.BRAND and LogUtil.logConfig.minLevel. The log level is set back at once,
 * while the brand is left at the last value set.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void digestHexBrandLibraryNamesAndLogging() {
        // Each byte becomes two lowercase hex digits and keeps its leading zero: 0x0f gives "0f",
        // 0xa0 gives "a0" and 0x7f gives "7f".
        assertEquals("0fa07f", DigestUtil.toHex(new byte[]{0x0f, (byte) 0xa0, 0x7f}));
        // The algorithm's name is a hidden string: no digest of that name exists.
        assertThrows(NoSuchAlgorithmException.class, () -> DigestUtil.digest(new byte[]{1}));

        // ReflectionHelpers writes the static final Build.BRAND field, so the check sees the
        // chosen brand without a real device.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "oneplus");
        assertTrue(BrandChecker.isSpecialBrand());
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Nokia");
        assertFalse(BrandChecker.isSpecialBrand());

        // A known key maps to its name, while an unknown key comes back unchanged rather than
        // null.
        assertEquals("voipCodec", LibraryNameMap.lookup("unty"));
        assertEquals("other", LibraryNameMap.lookup("other"));

        // As the assertion at the end shows, LogUtil prefixes the message with the caller's class
        // name and method name, joined with no separators.
        LogUtil.logInfo("ready", "Tag", this);
        // Raising minLevel to ERROR drops the debug call below. The level is reset to DEBUG right
        // away because logConfig is static and shared.
        LogUtil.logConfig.minLevel = Log.ERROR;
        LogUtil.logDebug("hidden", "Tag");
        LogUtil.logConfig.minLevel = Log.DEBUG;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        // Only the info line reaches the log under "Tag", which shows that the debug call was
        // filtered out.
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals(UtilitiesTest.class.getName() + "digestHexBrandLibraryNamesAndLogging" + "ready", logs.get(0).msg);
    }

    @Test
    public void comparisonsAndSmallStructures() throws Exception {
        DoubleComparator comparator = new DoubleComparator();
        assertEquals(0, comparator.compare(2.5, 2.5));
        // DoubleComparator orders from larger to smaller: compare(3, 2) gives -1 and compare(2, 3)
        // gives 1.
        assertEquals(-1, comparator.compare(3, 2));
        assertEquals(1, comparator.compare(2, 3));

        // active() compares its two arguments with any Comparable: 1 against 2 gives LESS, and "b"
        // against "a" gives GREATER.
        assertSame(ComparisonResult.LESS, ComparisonResult.active().compareTo(1, 2));
        assertSame(ComparisonResult.GREATER, ComparisonResult.active().compareTo("b", "a"));
        assertEquals(0, ComparisonResult.active().compareTo(1, 1).getResult());
        // Once a result is decided, compareTo keeps it whatever the arguments: LESS compared on 9
        // and 1 is still LESS.
        assertSame(ComparisonResult.LESS, ComparisonResult.LESS.compareTo(9, 1));

        RunningAverage average = new RunningAverage();
        // The fields are set directly to sit near Integer.MAX_VALUE so that one add reaches the
        // halving step.
        average.total = 10f;
        average.count = Integer.MAX_VALUE - 1;
        // Traced: the total becomes 10 + 2 = 12 and the count becomes MAX_VALUE; both are then
        // halved, to 6 and to MAX_VALUE / 2 by integer division. The average stays about the same
        // while the count stays below overflow.
        average.addValue(2f);
        assertEquals(Integer.MAX_VALUE / 2, average.count);
        assertEquals(6f, average.total, 0f);

        assertEquals(Integer.valueOf(5), new IntegerValueHolder(5).getValue());

        List<String> ran = new ArrayList<>();
        RequestQueue queue = new RequestQueue();
        // The first task calls next.request() itself. The queue only starts the head, so each task
        // decides whether the chain goes on.
        queue.append(new RequestTask() {
            @Override
            public void request() {
                ran.add("first");
                next.request();
            }
        });
        queue.append(new RequestTask() {
            @Override
            public void request() {
                ran.add("second");
            }
        });
        // Only the head is started here; "second" runs because "first" passes control on.
        queue.requestHead();
        assertEquals("[first, second]", ran.toString());

        // The same wrapper is run twice, but "safe" is expected only once: after the first run the
        // delegate is dropped.
        SafeRunnable once = new SafeRunnable(() -> ran.add("safe"), 0);
        once.run();
        once.run();
        // The exception thrown inside the delegate is caught by run, so the test goes on.
        new SafeRunnable(() -> {
            throw new IllegalStateException("swallowed");
        }, 0).run();
        // The list holds first, second and safe. The second run of the one-shot wrapper added
        // nothing, and neither did the throwing one.
        assertEquals(3, ran.size());
        assertNull(once.delegate);

        CountDownLatch done = new CountDownLatch(1);
        // The five-second latch wait shows that the shared executor runs the task, without letting
        // a stuck executor hang the test.
        BackgroundExecutor.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
