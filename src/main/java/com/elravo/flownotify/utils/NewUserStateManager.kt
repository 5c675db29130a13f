/*
 * Stores the first-open time once in MmkvStore, and isNewUser measures from it.
 */
package com.elravo.flownotify.utils

import com.cyridor.yun.major.adunit.huichuancore.MmkvStore

/**
 * 记录首次打开应用的时间，据此判断是否新用户。
 */
object NewUserStateManager {

    private const val KEY_FIRST_OPEN_TIME = "flow_notify_first_open_time"
    private const val NEW_USER_PERIOD = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun recordUserFirstOpenAppTime() {
        // Only the first call writes; later calls keep the original time.
        if (MmkvStore.getLong(KEY_FIRST_OPEN_TIME, 0) == 0L) {
            MmkvStore.putLong(KEY_FIRST_OPEN_TIME, System.currentTimeMillis())
        }
    }

    @JvmStatic
    fun isNewUser(): Boolean {
        // With nothing recorded, the default 0 makes the difference huge, so the user counts as
        // not new.
        return System.currentTimeMillis() - MmkvStore.getLong(KEY_FIRST_OPEN_TIME, 0) < NEW_USER_PERIOD
    }
}
