/*
 * Hands LaunchState.READY, in a coroutine tied to this activity's lifecycle, to the suspend
 * function that LaunchInvoker is cast to. onLaunchState opens LaunchAdActivity when it gets READY.
 */
package com.renrilin.stepaward.module.lauch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cyridor.yun.major.adunit.huichuancore.LaunchInvoker
import com.cyridor.yun.major.adunit.huichuancore.LaunchState
import kotlinx.coroutines.launch

/**
 * 启动页：启动就绪后进入开屏广告页。
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val onState = LaunchInvoker(this) as suspend (LaunchState) -> Unit
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { onState(LaunchState.READY) }
    }

    suspend fun onLaunchState(state: LaunchState) {
        // Only READY moves on, and finish takes this page off the stack so back does not return to
        // it.
        if (state == LaunchState.READY) {
            startActivity(Intent(this, LaunchAdActivity::class.java))
            finish()
        }
    }
}
