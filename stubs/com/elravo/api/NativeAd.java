/* Stand-in for the HuiChuan (Noah) ad SDK's native ad (com.elravo.api.NativeAd): a request with a slot id gives the
   placeholder ad, an empty id gives "no ad". Its view (or the views registered for it) attached is the exposure, a tap
   is a click, "Close" closes it. */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import ad.placeholder.PlaceholderView;
import com.elravo.common.Image;
import com.elravo.remote.AdView;

import java.util.Collections;
import java.util.List;

/**
 * getAd answers on the main thread after the current task has run, even when the slot id is empty.
 * An empty id gives error 404 and any other id gives a new ad. The ad's own view reports shown,
 * clicked and closed to the load listener. Views registered for interaction report to the listener
 * set by setNativeInteractionListener instead.
 */
public class NativeAd implements NoahAd {
    private final AdListener listener;
    private final NativeAssets assets = new NativeAssets();
    private INativeInteractionListener interactionListener;
    private boolean destroyed;
    public int customImpressions;

    private NativeAd(AdListener listener) {
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, RequestInfo info, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(404, "no ad"));
            } else {
                listener.onAdLoaded(new NativeAd(listener));
            }
        });
    }

    public AdView getView(Activity activity) {
        return new AdView(activity) {
            @Override
            protected void onShown() {
                listener.onAdShown(NativeAd.this);
            }

            @Override
            protected void onClicked() {
                listener.onAdClicked(NativeAd.this);
            }

            @Override
            protected void onClosed() {
                listener.onAdClosed(NativeAd.this);
            }
        };
    }

    public void setNativeInteractionListener(INativeInteractionListener listener) {
        interactionListener = listener;
    }

    public void registerViewForInteraction(NativeAdView adView, List<View> clickViews, List<View> creativeViews, View closeView) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> interactionListener.onAdClicked(this));
        }
        PlaceholderView.whenAttached(adView, () -> interactionListener.onAdShown(this));
    }

    public void recordCustomImpression() {
        customImpressions++;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    /**
     * The placeholder ad has no price, so this always gives -1.
     */
    public int getPrice() {
        return -1;
    }

    public int getApkDownloadStatus() {
        return 0;
    }

    public boolean isValid() {
        return !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object params);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    /** The placeholder ad's assets: the word "Ad", with no images. */
    public static class NativeAssets {
        public String getTitle() {
            return "Ad";
        }

        public String getDescription() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public Image getCover() {
            return new Image(null);
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return null;
        }

        public String getCallToAction() {
            return null;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
