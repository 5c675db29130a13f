/* Stand-in for ByteDance CSJ (Pangle) com.bytedance.sdk.openadsdk.TTNativeAd: a self-rendered ad whose views the app
   registers; a registered view that is attached is the exposure, a tap on it is a click. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import ad.placeholder.PlaceholderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        PlaceholderView.whenAttached(container, () -> listener.onAdShow(this));
    }

    /** The placeholder ad holds nothing to free. */
    public void destroy() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
