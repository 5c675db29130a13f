/*
 * Runs a countdown as one coroutine in the given scope and returns its Job, which the caller
 * cancels to stop it.
 */
package com.renrilin.stepaward.base.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时：在 scope 中每秒回调剩余秒数，结束时回调 onFinish，被取消时回调 onCancel。
 */
object Timer {
    fun start(
        seconds: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onCancel: () -> Unit,
    ): Job = scope.launch {
        // onStart runs once, before the first tick.
        onStart()
        try {
            // With seconds = 3 it ticks 3, 2 and 1, waiting a second after each, so onFinish comes
            // about 3 s later. Zero or less ticks nothing and finishes at once.
            for (left in seconds downTo 1) {
                onTick(left)
                delay(1000)
            }
        } catch (e: CancellationException) {
            onCancel()
            // Rethrowing keeps the job cancelled after onCancel, so onFinish never runs for a
            // cancelled countdown.
            throw e
        }
        onFinish()
    }
}
