/*
 * Adapts a NativeAd to the AdObject interface. The constructor caches the ad's asset bundle, and
 * each content getter reads from it, returning null or false when there is no ad. Display goes
 * from registerView to registerViewForInteraction2. That method looks for a NativeAdView above the
 * container and binds the ad to it and to a lazily built MediaView. It then installs a listener
 * that forwards shown and clicked events to handleShow and handleClick, and registers the
 * clickable views. If no NativeAdView is found, it reports through handleError.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.INativeInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper extends AdObject<NativeAd> {
    public NativeAd.NativeAssets assets;
    public Context context;
    public MediaView mediaView;

    public NativeAdWrapper(Context context, NativeAd ad, @Nullable AdListener listener) {
        super(ad, listener);
        // If the ad is null, assets stays null, so every asset getter below returns null (or
        // false) instead of throwing.
        if (this.ad != null) assets = this.ad.getAdAssets();
        setContext(context);
    }

    @Nullable
    @Override
    public String getTitle() {
        return assets != null ? assets.getTitle() : null;
    }

    @Nullable
    @Override
    public String getDescription() {
        return assets != null ? assets.getDescription() : null;
    }

    @Nullable
    @Override
    public List<String> getImageUrls() {
        // Covers take priority. For example, two covers give two URLs and the single cover is
        // ignored. With no covers it falls back to the one cover, or returns an empty list. Null
        // is returned only when assets is missing.
        if (assets != null) {
            List<String> ret = new ArrayList<>();
            List<Image> covers = assets.getCovers();
            if (covers != null && !covers.isEmpty()) {
                for (int i = 0; i < covers.size(); ++i) ret.add(covers.get(i).getUrl());
            } else if (assets.getCover() != null) {
                ret.add(assets.getCover().getUrl());
            }

            return ret;
        }

        return null;
    }

    @Nullable
    @Override
    public String getSource() {
        return assets != null ? assets.getSource() : null;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        // Returns null both when assets is missing and when the ad has no icon.
        return assets != null ? (assets.getIcon() != null ? assets.getIcon().getUrl() : null) : null;
    }

    @Nullable
    @Override
    public String getCallToAction() {
        return assets != null ? assets.getCallToAction() : null;
    }

    @Override
    public boolean isAppAd() {
        return assets != null && assets.isAppAd();
    }

    @Nullable
    @Override
    public View getMediaView() {
        // Built once and reused, so the instance returned here is the one bound in
        // registerViewForInteraction2. It is built with AdConfigManager.getContext(), not the
        // context field.
        if (this.mediaView == null) {
            this.mediaView = new MediaView(AdConfigManager.getContext());
        }

        return this.mediaView;
    }

    @Override
    public int getAdTagIcon() {
        return R.drawable.xysdk_huichuan_hc_ad_tag;
    }

    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull View clickableView) {
        boolean existInAdObject = false;
        try {
            // getDeclaredMethod only sees methods declared directly on AdObject, not inherited
            // ones. If the lookup succeeds, registerView does nothing more.
            AdObject.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            existInAdObject = true;
        } catch (NoSuchMethodException e) {
            // A failed lookup is only logged. It leaves existInAdObject false so the fallback
            // below runs.
            e.printStackTrace();
        }

        // Fall back to the list-based registration only when the base class lacks the looked-up method
        if (!existInAdObject) {
            StringDecoder.decode("");
            // Wraps the single clickable view in a list to match the list-based registration.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(clickableView);
            registerViewForInteraction2(container, clickableViews);
        }
    }

    @Override
    public void registerViewForInteraction2(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
         // If the ad is null or the list is empty, it returns silently without reporting an error.
         if(this.ad != null && clickableViews != null && clickableViews.size() > 0) {
            NativeAdView nativeAdView = this.findNativeAdView(container);
            if(nativeAdView == null) {
                // Reports code -1 when no NativeAdView is found within the ancestor search.
                this.handleError(new AdError2(-1, StringDecoder.decode("")));
            } else {
                nativeAdView.setNativeAd(this.ad);

                this.ad.setNativeInteractionListener(new INativeInteractionListener() {
                    public void onAdShown(NativeAd ad) {
                        StringDecoder.decode("");
                        // The custom impression is recorded before the wrapper's own show handling
                        // runs.
                        NativeAdWrapper.this.ad.recordCustomImpression();
                        NativeAdWrapper.this.handleShow();
                    }

                    public void onAdClicked(NativeAd ad) {
                        StringDecoder.decode("");
                        NativeAdWrapper.this.handleClick();
                    }

                    public void onAdClosed(NativeAd ad) {
                    }

                    public void onDownloadStatusChanged(NativeAd ad, int status) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        sb.append(status);
                        sb.append(StringDecoder.decode(""));
                        sb.append(ad.getApkDownloadStatus());
                    }

                    public void onAdEvent(NativeAd ad, int eventCode, @Nullable Object params) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        sb.append(eventCode);
                    }
                });

                // Binds the ad to the media view only when it really is a MediaView.
                View mediaView = this.getMediaView();
                if(mediaView instanceof MediaView) {
                    ((MediaView)mediaView).setNativeAd(this.ad);
                }

                // The ad view is made visible before the clickable views are registered with the
                // ad.
                nativeAdView.setVisibility(View.VISIBLE);
                this.ad.registerViewForInteraction(nativeAdView, clickableViews, null, null);
            }
        }
    }

    /**
     * Left empty: impressions are reported from the listener's onAdShown instead.
     */
    @Override
    public void onExposure() {

    }

    /**
     * Starts at the container's parent, so the container itself is never matched. It checks at
     * most six ancestors and stops early at the root. For example, container → FrameLayout →
     * NativeAdView returns at i=1.
     */
    public final NativeAdView findNativeAdView(ViewGroup container) {
        ViewParent parent = container.getParent();

        for(int i = 0; i <= 5; ++i) {
            if(parent instanceof NativeAdView) {
                return (NativeAdView)parent;
            }

            if(parent == null) {
                break;
            }

            parent = parent.getParent();
        }

        return null;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
