/*
 * Reads PowerManager.isInteractive from the given Application on each call and blocks when it is
 * false.
 */
package com.elravo.flownotify.interceptor

import android.app.Application
import android.content.Context
import android.os.PowerManager

/**
 * 屏幕未点亮时不展示。
 */
class WakeInterceptor(private val application: Application) : IInterceptor {

    override fun intercept(): Boolean {
        val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isInteractive
    }
}
