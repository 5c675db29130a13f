/*
 * Copies a task's info or extras into an event with putAll, overwriting keys the event already
 * has. The two methods take their arguments in opposite order.
 */
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.engine.EngineTask;
import com.elravo.sdk.common.model.StatEvent;

public class StatsHelper {

    public static void attachTaskInfo(StatEvent event, EngineTask task) {
        event.putAll(task.getInfo());
    }

    public static void attachTaskExtras(EngineTask task, StatEvent event) {
        event.putAll(task.getExtras());
    }
}
