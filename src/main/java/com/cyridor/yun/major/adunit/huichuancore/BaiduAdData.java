/*
 * Wraps a Baidu NativeResponse as an AdObject. registerView binds the container and one clickable
 * view to the response. The SDK's exposure and click callbacks are then passed on to AdObject's
 * handleShow and handleClick, which drive the listener.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.Collections;

/**
 * A Baidu feed ad loaded by a PatchAdLoader.
 */
public class BaiduAdData extends AdObject<NativeResponse> {
    public BaiduAdData(Context context, NativeResponse ad, AdListener listener) {
        super(ad, listener);
    }

    /** The activity the ad is shown in: the Baidu stand-in opens no landing page in it, so it is not kept. */
    public void setActivity(Activity activity) {
    }

    @Override
    public void registerView(ViewGroup container, View clickableView) {
        // Only clickableView is registered as clickable, passed as a one-element immutable list.
        ad.registerViewForInteraction(container, Collections.singletonList(clickableView), new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                handleShow();
            }

            @Override
            public void onAdClick() {
                handleClick();
            }
        });
    }
}
