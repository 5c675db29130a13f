/*
 * Blocks exactly when AppUtils reports the app in the foreground, and keeps no state.
 */
package com.elravo.flownotify.interceptor

import com.blankj.utilcode.util.AppUtils

/**
 * 应用在前台时不展示，只在后台时拉回用户。
 */
class BackgroundInterceptor : IInterceptor {

    override fun intercept(): Boolean {
        return AppUtils.isAppForeground()
    }
}
