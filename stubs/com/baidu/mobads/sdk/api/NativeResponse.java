/* Stand-in for Baidu Mobads' com.baidu.mobads.sdk.api.NativeResponse: a self-rendered feed ad whose views the app
   registers; an attached registered view is the exposure, a tap is a click, which opens the landing page (none here:
   it closes at once). */
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ad.placeholder.PlaceholderView;

import java.util.List;

public class NativeResponse {
    private final BaiduNativeManager.FeedAdListener feedListener;

    NativeResponse(BaiduNativeManager.FeedAdListener feedListener) {
        this.feedListener = feedListener;
    }

    /**
     * Always null here, where Baidu's response gives the ad's price level for bidding.
     */
    public String getECPMLevel() {
        return null;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                listener.onAdClick();
                new Handler(Looper.getMainLooper()).post(feedListener::onLpClosed);
            });
        }
        PlaceholderView.whenAttached(container, listener::onADExposed);
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
