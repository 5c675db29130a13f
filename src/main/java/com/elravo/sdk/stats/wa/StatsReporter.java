/*
 * Writes each event to the run log at info level under the class's simple name, as category/action
 * followed by its fields.
 */
package com.elravo.sdk.stats.wa;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.common.model.StatEvent;

/**
 * 统计上报：事件写入运行日志（统计服务端不在应用内）
 */
public class StatsReporter {

    private static final String TAG = StatsReporter.class.getSimpleName();

    public void report(@NonNull StatEvent event) {
        RunLog.i(TAG, event.toString());
    }
}
