/*
 * Chains ad loads through XYAdHandler callbacks. loadSecondAd loads and shows the interstitial
 * unit, and when that ad closes or fails it calls loadIfAllowed. loadIfAllowed then either starts
 * loadFirstAd with the reward unit or ends the chain by notifying the listener. Each handler is
 * kept in a field so that its own callbacks can show it and destroyHandlers can release it.
 */
package com.cyridor.yun.major.adunit.huichuancore

import android.app.Activity
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler

/**
 * 先展示第二个广告位，其关闭或失败后，若开关允许再展示第一个广告位，最后通知 listener 关闭
 */
class InterstitialAdManager {

    /**
     * The ids are resolved once and shared by all instances. The interstitial id feeds the second
     * ad and the reward id feeds the first.
     */
    companion object {
        @JvmField
        val interstitialAdUnitId = StringDecoder.decode("")
        @JvmField
        val rewardAdUnitId = StringDecoder.decode("")
    }

    /**
     * Read only when the chain ends, so it can be set at any point before then.
     */
    var listener: SimpleAdCallback ?= null
    private var firstHandler: XYAdHandler ?= null
    private var secondHandler: XYAdHandler ?= null

    fun loadFirstAd(activity: Activity) {
        // Showing from onAdLoaded displays the ad as soon as it is ready, and failure is routed
        // like a close so the caller still gets onAdClosed.
        firstHandler = XYAdHandler(activity, XYAdRequest(rewardAdUnitId), null, object : SimpleAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The field is read at callback time, so this is whichever handler loadFirstAd
                // assigned most recently.
                firstHandler?.show(activity)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                listener?.onAdClosed()
            }
        })
        firstHandler?.load()
    }

    fun loadSecondAd(activity: Activity) {
        secondHandler = XYAdHandler(activity, XYAdRequest(interstitialAdUnitId), null, object : SimpleAdCallback() {

            override fun onAdLoaded() {
                super.onAdLoaded()
                secondHandler?.show(activity)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Failure takes the same path as close, so a missing interstitial still moves on
                // to the first ad or ends the chain.
                loadIfAllowed(activity)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                loadIfAllowed(activity)
            }
        })
        secondHandler?.load()
    }

    private fun loadIfAllowed(activity: Activity) {
        // The switch is checked when the second ad finishes, not when the chain starts.
        if(AdSwitch.isAdEnabled()){
            loadFirstAd(activity)
        }else{
            listener?.onAdClosed()
        }
    }

    /**
     * Both fields stay assigned after destroy, so call this only when the manager is finished.
     */
    fun destroyHandlers() {
        secondHandler?.destroy()
        firstHandler?.destroy()
    }

}
