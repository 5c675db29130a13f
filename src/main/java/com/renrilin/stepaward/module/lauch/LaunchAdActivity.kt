package com.renrilin.stepaward.module.lauch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cyridor.yun.major.adunit.huichuancore.LaunchAdInvoker
import com.cyridor.yun.major.adunit.huichuancore.MainActivityStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 开屏广告页：跑完启动任务（开屏广告）后进入主页。
 */
class LaunchAdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = LaunchAdInvoker(this) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun runLaunchTask(scope: CoroutineScope) {
        MainActivityStarter.INSTANCE.invoke()
        finish()
    }
}
