/*
 * Only intercept must be implemented; the other hooks do nothing by default.
 */
package com.elravo.flownotify.interceptor

/**
 * 流量通知拦截器：intercept 返回 true 时本次不展示。
 */
interface IInterceptor {

    /** 发起展示时（延时检查之前）调用 */
    fun initIntercept() {}

    fun intercept(): Boolean

    /** 通知即将发出 */
    fun onPrepareShow() {}

    /** 通知已确认展示 */
    fun onShow() {}
}
