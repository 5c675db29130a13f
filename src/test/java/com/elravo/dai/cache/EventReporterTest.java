/*
 * Sends one event of each kind through EventReporter and checks the messages logged under the
 * StatsReporter tag. The assertions rely on the reports having been handled once the latch task
 * queued on ThreadUtil's pool 4 has run. The test waits on that latch for up to five seconds.
 */
package com.elravo.dai.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elravo.dai.AdRequestResult;
import com.elravo.sdk.business.engine.EngineTask;
import com.elravo.sdk.util.ThreadUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Test
    public void reportsReachTheStatsReporter() throws InterruptedException {
        AdRequestResult result = new AdRequestResult();
        result.success = true;
        result.responseData = "data";
        result.adSource = "source";
        result.timeCost = 7;
        EngineTask task = new EngineTask("slot-e");
        task.getInfo().put("info", "1");
        task.getExtras().put("extra", "2");
        Map<String, String> external = new HashMap<>();
        // The entry under "" is expected to be removed from the caller's map, and its value
        // "taken" never shows in the event; ext2 is kept under that name instead.
        external.put("", "taken");
        external.put("k", "v");

        // Of the result's fields, only the time cost 7 stays under the one hidden name, next to
        // the extra entry e=1.
        EventReporter.reportResult(result, Collections.singletonMap("e", "1"));
        EventReporter.reportEvent("value", null);
        // The task's info and extras maps come first in the event; the slot key "slot-e" is put
        // last under the hidden name.
        EventReporter.reportSlotEvent(task, "value", "build", "ext1", "ext2");
        EventReporter.reportConfigEvent("no-model", "build", "ext1", "ext2", external);
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtil.execute(4, done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        // Hidden (empty) field names: each event keeps the last value put under them.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatsReporter")) {
            events.add(item.msg);
        }
        // Each message is "/" followed by the event map, and the events appear in the order the
        // report calls were made.
        assertEquals(Arrays.asList("/{=7, e=1}", "/{=value}", "/{info=1, extra=2, =slot-e}", "/{=ext2, k=v}"), events);
        // reportConfigEvent changes the map passed to it: the "" entry is gone and only k=v is
        // left.
        assertEquals(Collections.singletonMap("k", "v"), external);
    }
}
