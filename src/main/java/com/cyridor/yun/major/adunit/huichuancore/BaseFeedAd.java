/*
 * Maps the HuiChuan loader method names onto AdLoader. showAd calls renderAd, loadNext reports the
 * stored error through loadFailed, and onShowFailed goes to showFailed. A load failure is first
 * recorded with recordLoadFailure and is reported only when loadNext runs. Those two calls must
 * therefore come in that order for the message to reach the handler.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.elravo.api.NoahAd;

/**
 * A loader of the HuiChuan (Noah) network's native ads, under the names the HuiChuan loaders use.
 */
public abstract class BaseFeedAd extends AdLoader {

    public BaseFeedAd(Context context, AdSourceConfig source, PositionConfigBean.PositionConfigItem config, AdListener listener, AdViewContainer adContainer, String adPosition) {
        super(context, source, config, listener, adContainer, adPosition);
    }

    public NoahAd getNativeAd() {
        return null;
    }

    public boolean isAvailable() {
        // Depends on getNativeAd, which returns null here, so a subclass that does not override it
        // is never available.
        return getNativeAd() != null;
    }

    public String getAdTitle() throws Throwable {
        return null;
    }

    @Override
    public void showAd(Activity activity) {
        renderAd(activity);
    }

    public void renderAd(Activity activity) {
    }

    public void recordLoadFailure(String message) {
        error = message;
    }

    /** This loader failed: the handler tries its next one. */
    public void loadNext() {
        loadFailed(error);
    }

    public void onShowFailed(int code, String message) {
        showFailed(code, message);
    }

    public boolean isBiddingMode() {
        // Returns false when there is no position config.
        return positionConfig != null && positionConfig.isBidding();
    }

    public void setEcpmPrice(int price) {
        ecpm = price;
    }
}
