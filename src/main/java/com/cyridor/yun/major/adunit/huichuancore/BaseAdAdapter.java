/*
 * Maps the method names the GDT adapters call onto the AdLoader base, so most methods just
 * forward. loadAd goes to fetchAd and showAd goes to showOn. The load-error variants go to
 * loadFailed, onError goes to showFailed, and the two report variants go to trackFailure.
 * Subclasses override fetchAd and showOn to do the real work, because the defaults here do
 * nothing. The constructor keeps the listener, the container and the application context for those
 * subclasses.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

/**
 * A loader of the GDT network's ads (banner, native express, splash), under the names those adapters use.
 */
public abstract class BaseAdAdapter extends AdLoader {
    public final AdListener listener;
    public final AdViewContainer container;
    public final ContextWrapper appContext;
    /** The bidding token of a bid-for ad. */
    public String extra;
    public String extraParam;
    public String bidToken;
    public int errorCode;
    public boolean showPending;

    /** Every listener handed to a loader is an AdListener. */
    public BaseAdAdapter(Context context, AdSourceConfig source, PositionConfigBean.PositionConfigItem configItem, AdLoadListener listener, AdViewContainer container, String adPosition) {
        // The cast throws ClassCastException if a listener that is not an AdListener is passed in.
        super(context, source, configItem, (AdListener) listener, container, adPosition);
        this.listener = adListener;
        this.container = container;
        // An Application extends ContextWrapper, so this cast holds for an ordinary application
        // context.
        this.appContext = (ContextWrapper) context.getApplicationContext();
    }

    public Activity getActivity() {
        // Returns null when the loader was built with a context that is not an Activity.
        return context instanceof Activity ? (Activity) context : null;
    }

    public ContextWrapper getContextWrapper() {
        return getActivity();
    }

    public AdSourceConfig getSourceConfig() {
        return sourceConfig;
    }

    @Override
    public void loadAd() {
        fetchAd();
    }

    public void fetchAd() {
    }

    @Override
    public void showAd(Activity activity) {
        showOn(activity);
    }

    public void onShow(Activity activity) {
        showAd(activity);
    }

    public void showOn(Activity activity) {
    }

    public void reset() {
        // Clears only the loaded flag, so isValid reports false until a new load sets the flag
        // again.
        isLoaded = false;
    }

    public void onLoadFailed() {
        reset();
    }

    public void recordError(String message) {
        loadFailed(message);
    }

    public void onLoadError(String message) {
        loadFailed(message);
    }

    public void onNoAdError(String message) {
        loadFailed(message);
    }

    public void onLoadFailed(String message) {
        loadFailed(message);
    }

    public void onError(int code, String message) {
        // The code is stored in errorCode before the show failure is reported, so it can be read
        // afterwards.
        errorCode = code;
        showFailed(code, message);
    }

    public void reportFailure(String message, int code, int type) {
        trackFailure(message, code, type);
    }

    public void notifyFailed(String message, int code, int type) {
        trackFailure(message, code, type);
    }

    /** The price of the loaded ad; nothing here reads its level or its extra info, so they are not kept. */
    public void setEcpm(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
    }

    public boolean supportsBidding() {
        // Returns false here; an adapter that takes part in bidding has to override it.
        return false;
    }

    public boolean isSplashAd() {
        return false;
    }

    public boolean isValid() {
        // Mirrors isLoaded, which reset and the no-argument onLoadFailed turn false.
        return isLoaded;
    }

    public Object getAdData() throws Throwable {
        return null;
    }

    public Object getExtraData() throws Throwable {
        return null;
    }

    public void reportWin() {
    }

    public void reportLoss(String reason, int winPrice) {
    }
}
