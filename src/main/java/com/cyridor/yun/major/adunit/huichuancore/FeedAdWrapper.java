/*
 * Wraps a TTFeedAd in AdObject so that the SDK's show and click callbacks reach AdObject's shared
 * handling.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;

/**
 * A CSJ feed ad loaded by a FeedAdLoader.
 */
public class FeedAdWrapper extends AdObject<TTFeedAd> {
    public FeedAdWrapper(TTFeedAd ad, AdListener listener, FeedAdLoader loader) {
        super(ad, listener);
    }

    @Override
    public void registerView(ViewGroup container, View clickableView) {
        // Registers a single clickable view inside the container; the SDK passes the view and ad
        // to each callback, but only the event itself is forwarded to handleClick or handleShow.
        ad.registerViewForInteraction(container, Collections.singletonList(clickableView), new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                handleClick();
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                handleShow();
            }
        });
    }
}
