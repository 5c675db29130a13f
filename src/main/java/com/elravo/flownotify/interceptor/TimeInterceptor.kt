/*
 * Uses the device's local hour from Calendar. Example: hour 7 is below 8 and blocked, hour 21
 * passes, and hour 22 is blocked.
 */
package com.elravo.flownotify.interceptor

import java.util.Calendar

/**
 * 夜间（22 点至次日 8 点）不展示。
 */
class TimeInterceptor : IInterceptor {

    override fun intercept(): Boolean {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return hour >= NIGHT_START_HOUR || hour < DAY_START_HOUR
    }

    companion object {
        private const val NIGHT_START_HOUR = 22
        private const val DAY_START_HOUR = 8
    }
}
