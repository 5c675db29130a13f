/*
 * Runs the splash-ad step. onCreate starts LaunchAdInvoker, cast to a coroutine block, in the
 * lifecycle scope, and runLaunchTask builds the ad handler, wires its callbacks and loads it.
 * Every way the ad can end goes through toMain, which opens the main screen once and finishes this
 * page. onDestroy releases whatever handler was made.
 */
package com.renrilin.stepaward.module.lauch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import com.cyridor.yun.major.adunit.huichuancore.AdError2
import com.cyridor.yun.major.adunit.huichuancore.LaunchAdInvoker
import com.cyridor.yun.major.adunit.huichuancore.MainActivityStarter
import com.cyridor.yun.major.adunit.huichuancore.SimpleAdCallback
import com.renrilin.wallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 开屏广告页：加载并展示开屏广告，广告关闭或没有广告时进入主页。
 */
class LaunchAdActivity : AppCompatActivity() {

    /**
     * Kept so onDestroy can release the ad, and stays null until runLaunchTask runs.
     */
    var splashAd: XYAdHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = LaunchAdInvoker(this) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun runLaunchTask(scope: CoroutineScope) {
        val handler = XYAdHandler(this, XYAdRequest(getString(R.string.launch_ad_position)))
        splashAd = handler
        // The listener is set before load so that no result is missed. A loaded ad is shown, while
        // failure, error and close all lead to toMain.
        handler.setAdListener(object : SimpleAdCallback() {
            override fun onAdLoaded() = handler.show(this@LaunchAdActivity)
            override fun onAdFailed(message: String?) = toMain()
            override fun onAdError(error: AdError2?) = toMain()
            override fun onAdClosed() = toMain()
        })
        handler.load()
    }

    private fun toMain() {
        // After finish() isFinishing is true, so a second callback, such as onAdError followed by
        // onAdClosed, starts the main screen only once.
        if (!isFinishing) {
            MainActivityStarter.INSTANCE.invoke()
            finish()
        }
    }

    override fun onDestroy() {
        // The ad is released before super, whether or not it loaded or was shown.
        splashAd?.destroy()
        super.onDestroy()
    }
}
