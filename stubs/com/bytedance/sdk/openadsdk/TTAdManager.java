/* Stand-in for ByteDance CSJ (Pangle) com.bytedance.sdk.openadsdk.TTAdManager: makes ad loaders and bidding tokens. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.UUID;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot slot, boolean splash, int adType) {
        // Ignores all its arguments and returns a fresh random UUID.
        return UUID.randomUUID().toString();
    }
}
