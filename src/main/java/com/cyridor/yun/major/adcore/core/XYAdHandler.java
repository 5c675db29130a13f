/*
 * Drives one position's ad from its config to the screen. load clears any earlier loaders and asks
 * the loader factory for one loader per config item, all wired to the private events listener and
 * a wrapper of the container, then starts the first. events turns each loader failure into a try
 * of the next loader and forwards every other step to the callback. show acts only once the
 * current loader reports it has loaded, and when no container was given it first attaches its own
 * FrameLayout over the activity's content view. destroy releases the loaders and detaches that
 * layout.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.huichuancore.AdConfigManager;
import com.cyridor.yun.major.adunit.huichuancore.ViewGroupAdContainer;
import com.cyridor.yun.major.adunit.huichuancore.AdError2;
import com.cyridor.yun.major.adunit.huichuancore.AdListener;
import com.cyridor.yun.major.adunit.huichuancore.AdSource;
import com.cyridor.yun.major.adunit.huichuancore.SimpleAdCallback;

/**
 * The ad of one of the app's ad positions: load() makes the loaders of the position's config through the ad
 * source's loader factory and loads them in turn until one loads, show(activity) shows the loaded ad in the
 * container (or, with none given, over the activity's screen), destroy() releases it. The callback hears each step.
 */
public class XYAdHandler {
    private final Activity activity;
    private final XYAdRequest request;
    private final ViewGroup container;
    /**
     * True when the caller passed no container; the handler then owns the FrameLayout held in
     * container and is the one that adds and removes it.
     */
    private final boolean overScreen;
    private final AdLoaderManager loaderManager = new AdLoaderManager();
    private SimpleAdCallback callback;

    /**
     * Every loader gets this same listener, so each event is matched to a loader only through
     * loaderManager's cursor.
     */
    private final AdListener events = new AdListener() {
        @Override
        public void onAdLoaded() {
            AdLoader loader = loaderManager.getCurrent();
            if (loader != null) {
                loader.isLoaded = true;
            }
            callback.onAdLoaded();
        }

        @Override
        public void onAdFailed(String message) {
            // A loader's failure reaches the callback only when loadNext finds no loader left, so
            // the callback hears a single failure, carrying the last loader's message.
            if (!loaderManager.loadNext()) {
                callback.onAdFailed(message);
            }
        }

        @Override
        public void onAdShowed() {
            callback.onAdShown();
        }

        @Override
        public void onAdShowFailed(AdError2 error) {
            callback.onAdError(error);
        }

        @Override
        public void onAdClicked() {
            callback.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            callback.onAdClosed();
        }
    };

    public XYAdHandler(Activity activity, XYAdRequest request) {
        // With no container the ad is shown over the screen, and a default SimpleAdCallback takes
        // the place of a caller's callback.
        this(activity, request, null, new SimpleAdCallback());
    }

    public XYAdHandler(Activity activity, XYAdRequest request, ViewGroup container, SimpleAdCallback callback) {
        this.activity = activity;
        this.request = request;
        this.overScreen = container == null;
        // The FrameLayout is created here but attached to the screen only in show.
        this.container = overScreen ? new FrameLayout(activity) : container;
        this.callback = callback;
    }

    public void setAdListener(SimpleAdCallback callback) {
        this.callback = callback;
    }

    public AdLoaderManager getLoaderManager() {
        return loaderManager;
    }

    public void load() {
        // Destroying first means a repeated load starts from an empty list with the cursor reset.
        loaderManager.destroy();
        PositionConfigBean config = PositionConfigBean.get(request.getAdPosition());
        AdSource source = AdConfigManager.getInstance().source;
        // Without a config, a source, or a source that reports itself initialized, no loader is
        // added and the refresh below fails at once.
        if (config != null && source != null && source.isInitialized()) {
            for (PositionConfigBean.PositionConfigItem item : config.adConfig) {
                AdLoader loader = AdConfigManager.getInstance().loaderFactory.createLoader(activity, source, item,
                        events, new ViewGroupAdContainer(container), request.getAdPosition());
                // The factory returns null for items it cannot build, and those are skipped, so
                // the list may be shorter than the config.
                if (loader != null) {
                    loaderManager.addLoader(loader);
                }
            }
        }
        // refresh starts the first loader, whose result arrives later through events; it returns
        // false only when the list is empty.
        if (!loaderManager.refresh()) {
            callback.onAdFailed("no ad for the position");
        }
    }

    public void show(Activity activity) {
        AdLoader loader = loaderManager.getCurrent();
        if (loader == null || !loader.isLoaded) {
            return;
        }
        // The parent check stops repeated show calls from adding the same layout twice, which
        // ViewGroup.addView would reject.
        if (overScreen && container.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loader.showAd(activity);
    }

    public void destroy() {
        loaderManager.destroy();
        // Only a layout the handler made is removed; a container the caller passed in stays where
        // it is.
        if (overScreen && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
