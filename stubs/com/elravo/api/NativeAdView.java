/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.NativeAdView: the frame a self-rendered native ad is laid out in. */
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
