/* Stand-in for the HuiChuan (Noah) ad SDK's com.elravo.api.INativeInteractionListener. */
package com.elravo.api;

public interface INativeInteractionListener {
    void onAdShown(NativeAd ad);

    void onAdClicked(NativeAd ad);

    void onAdClosed(NativeAd ad);

    void onDownloadStatusChanged(NativeAd ad, int status);

    void onAdEvent(NativeAd ad, int eventCode, Object params);
}
