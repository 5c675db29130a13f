/*
 * Holds one ad unit's state for an XYAdHandler: the request, the loader bound to it, its
 * listeners, and a tracker keyed by the request's ad position. Subclasses supply the steps from
 * the start of a load through to exposure or failure.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad unit of a handler: its ad (loader), the listeners of its steps and the tracker of its events.
 */
public abstract class BaseAdUnit {
    public final AdRequest adRequest;
    public final XYAdHandler handler;
    public AdListener listener;
    public final List<AdListener> listeners = new ArrayList<>();
    public AdLoader ad;
    public AdTracker tracker;

    public BaseAdUnit(AdRequest adRequest, XYAdHandler handler, int unitType) {
        this.adRequest = adRequest;
        this.handler = handler;
        // With a null request, the tracker logs under a null placement id.
        this.tracker = new AdTracker(adRequest != null ? adRequest.getAdPosition() : null);
    }

    public boolean checkReady() {
        // True only once a loader is bound and that loader has finished loading.
        return ad != null && ad.isLoaded;
    }

    public abstract void onAdFailed();

    public abstract void onAdExposed();

    public abstract void bindLoader(AdLoader loader);

    public abstract void onAdLoaded();

    public abstract void onStartLoad();

    public abstract String getPlacementId();

    public abstract boolean isReady();
}
