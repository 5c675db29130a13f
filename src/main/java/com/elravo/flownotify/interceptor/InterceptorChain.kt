/*
 * Keeps interceptors in the order they were added and fans each lifecycle call out to all of them.
 */
package com.elravo.flownotify.interceptor

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 依次询问各拦截器，任一拦截即不展示。
 */
class InterceptorChain {

    /**
     * Copy-on-write, so adds or a clear during a pass do not disturb that pass.
     */
    private val interceptors = CopyOnWriteArrayList<IInterceptor>()

    fun addInterceptor(interceptor: IInterceptor) {
        interceptors.add(interceptor)
    }

    fun addInterceptors(interceptors: List<IInterceptor>) {
        this.interceptors.addAll(interceptors)
    }

    fun clear() {
        interceptors.clear()
    }

    fun initIntercept() {
        interceptors.forEach { it.initIntercept() }
    }

    fun intercept(): Boolean {
        // Stops at the first true, so later interceptors are not asked; an empty chain never
        // blocks.
        return interceptors.any { it.intercept() }
    }

    fun onPrepareShow() {
        interceptors.forEach { it.onPrepareShow() }
    }

    fun onShow() {
        interceptors.forEach { it.onShow() }
    }
}
