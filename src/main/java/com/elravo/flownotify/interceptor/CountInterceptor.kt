/*
 * Keeps a per-day show counter in MmkvStore.
 */
package com.elravo.flownotify.interceptor

import com.blankj.utilcode.util.TimeUtils
import com.cyridor.yun.major.adunit.huichuancore.MmkvStore

/**
 * 当天展示次数达到上限后不再展示。
 */
class CountInterceptor : IInterceptor {

    override fun intercept(): Boolean {
        return todayCount() >= MAX_DAILY_COUNT
    }

    override fun onPrepareShow() {
        // Counts up from the stored value only if that value is from today. Example: 4 shows
        // earlier today becomes 5, after which intercept blocks.
        MmkvStore.putInt(KEY_DAY_COUNT, todayCount() + 1)
        MmkvStore.putLong(KEY_DAY, System.currentTimeMillis())
    }

    private fun todayCount(): Int {
        // A stored day that is not today, or the default 0, makes the count 0.
        return if (TimeUtils.isToday(MmkvStore.getLong(KEY_DAY, 0))) MmkvStore.getInt(KEY_DAY_COUNT, 0) else 0
    }

    companion object {
        private const val KEY_DAY = "flow_notify_count_day"
        private const val KEY_DAY_COUNT = "flow_notify_day_count"
        private const val MAX_DAILY_COUNT = 5
    }
}
