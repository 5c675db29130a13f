/* Stand-in for ByteDance CSJ (Pangle) com.bytedance.sdk.openadsdk.TTFeedAd: a feed ad (see TTNativeAd). */
package com.bytedance.sdk.openadsdk;

/**
 * Adds nothing in this stub; the SDK's TTFeedAd adds video getters such as getVideoDuration.
 */
public class TTFeedAd extends TTNativeAd {
}
