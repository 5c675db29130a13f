/*
 * Builds an XYAdHandler for a position whose SimpleAdCallback passes each step on to the matching
 * Kotlin function, after checking that function for null. A load failure and a show failure both
 * go to onFailed, the second one with only the error's message, so the caller cannot tell the two
 * apart. A null container makes the handler show the ad over the screen.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.view.ViewGroup;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Makes the ad handler of a position whose steps call the given functions (any may be null).
 */
public class AdFactory {

    public static XYAdHandler createHandler(Activity activity, String adPosition, ViewGroup container,
                                            Function0<Unit> onLoaded, Function0<Unit> onShown,
                                            Function1<? super String, Unit> onFailed,
                                            Function0<Unit> onClicked, Function0<Unit> onClosed) {
        return new XYAdHandler(activity, new XYAdRequest(adPosition), container, new SimpleAdCallback() {
            @Override
            public void onAdLoaded() {
                if (onLoaded != null) onLoaded.invoke();
            }

            @Override
            public void onAdShown() {
                if (onShown != null) onShown.invoke();
            }

            @Override
            public void onAdFailed(String message) {
                if (onFailed != null) onFailed.invoke(message);
            }

            @Override
            public void onAdError(AdError2 error) {
                // A show failure reuses onFailed; only the message reaches the caller, and the
                // error's code is dropped.
                if (onFailed != null) onFailed.invoke(error.message);
            }

            @Override
            public void onAdClicked() {
                if (onClicked != null) onClicked.invoke();
            }

            @Override
            public void onAdClosed() {
                if (onClosed != null) onClosed.invoke();
            }
        });
    }
}
