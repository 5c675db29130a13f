/*
 * Blocks whenever the RomUtils ROM check it calls returns true, and keeps no state.
 */
package com.elravo.flownotify.interceptor

import com.blankj.utilcode.util.RomUtils

/**
 * 华为 ROM 会把此类自定义样式通知归入营销消息折叠，不展示。
 */
class RomInterceptor : IInterceptor {

    override fun intercept(): Boolean {
        return RomUtils.isHuawei()
    }
}
