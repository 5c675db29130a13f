/*
 * Adds Baidu-facing helpers to AdLoader: appId mirrors positionId, adObject holds the loaded
 * native ad, and show renders that ad through renderInContainer. A failure is reported in two
 * steps: setFailMessage records the text, and notifyLoadFailed later passes it on to loadFailed.
 * The ECPM helpers turn a price given as text into a number, which is stored in AdLoader.ecpm.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A loader of the Baidu network's self-rendered ads, under the names the Baidu loaders use.
 */
public abstract class AbstractAd extends AdLoader {
    /** The Baidu placement id. */
    public final String appId;
    public AdObject<?> adObject;
    /** 2: shown. */
    public int status;

    public AbstractAd(Context context, AdSourceConfig source, PositionConfigBean.PositionConfigItem config, AdListener listener, AdViewContainer adContainer, String adPosition) {
        super(context, source, config, listener, adContainer, adPosition);
        this.appId = positionId;
    }

    public RequestParameters.Builder getRequestBuilder() {
        return new RequestParameters.Builder();
    }

    /**
     * Ready means only that an ad object exists, whatever isLoaded says.
     */
    public boolean isReady() {
        return adObject != null;
    }

    public Object getRawAdObject() throws Throwable {
        return null;
    }

    /** Shows the loaded ad in the container. */
    public void show() {
        renderInContainer(adObject);
    }

    public void setFailMessage(String message) {
        error = message;
    }

    /**
     * If setFailMessage was never called, the listener hears a null message.
     */
    public void notifyLoadFailed() {
        loadFailed(error);
    }

    public boolean isEcpmEnabled() {
        return positionConfig != null && positionConfig.isBidding();
    }

    /**
     * Text that cannot be parsed, or null, yields 0 rather than an exception: "12.5" gives 12.5,
     * while "abc" or null gives 0.
     */
    public double convertEcpm(String ecpmLevel) {
        try {
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void setEcpmValue(double ecpm) {
        this.ecpm = ecpm;
    }
}
