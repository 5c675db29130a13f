/*
 * Stores the last show time in MmkvStore and blocks until 30 minutes have passed.
 */
package com.elravo.flownotify.interceptor

import com.cyridor.yun.major.adunit.huichuancore.MmkvStore

/**
 * 距上次展示不足最小间隔时不展示。
 */
class IntervalInterceptor : IInterceptor {

    override fun intercept(): Boolean {
        // Example: shown at 10:00, a check at 10:20 gives 1,200,000 ms, under 1,800,000, so it
        // blocks; the default 0 never blocks.
        return System.currentTimeMillis() - MmkvStore.getLong(KEY_LAST_SHOW_TIME, 0) < MIN_INTERVAL
    }

    override fun onPrepareShow() {
        MmkvStore.putLong(KEY_LAST_SHOW_TIME, System.currentTimeMillis())
    }

    companion object {
        private const val KEY_LAST_SHOW_TIME = "flow_notify_last_show_time"
        private const val MIN_INTERVAL = 30 * 60 * 1000L
    }
}
