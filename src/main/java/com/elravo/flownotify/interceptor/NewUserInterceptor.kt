/*
 * Delegates to NewUserStateManager.isNewUser and blocks while it returns true.
 */
package com.elravo.flownotify.interceptor

import com.elravo.flownotify.utils.NewUserStateManager

/**
 * 新用户（首次打开应用未满一天）不展示。
 */
class NewUserInterceptor : IInterceptor {

    override fun intercept(): Boolean {
        return NewUserStateManager.isNewUser()
    }
}
