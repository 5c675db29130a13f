/*
 * Ad unit for one placement that passes load and failure events from the base unit's ad to a
 * single listener and then to each listener in a list. It also reports exposure to the tracker and
 * registers loaders with the handler's loader manager. The placement id is fixed at construction
 * and returned by getPlacementId.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.List;

public class AdNotifyUnit extends BaseAdUnit {
    public String placementId;

    /**
     * Stores the placement id; the request and handler go to the base unit together with the
     * constant 1.
     */
    public AdNotifyUnit(AdRequest adRequest, XYAdHandler handler, String placementId) {
        super(adRequest, handler, 1);
        this.placementId = placementId;
    }

    @Override
    public void onAdFailed() {
        long startTime = System.currentTimeMillis();
        // The single listener is notified before the list, and each gets the same ad.getError()
        // value. A null single listener or an empty list does not stop the other from being
        // notified.
        if (this.listener != null) {
            this.listener.onAdFailed(ad.getError());
        }
        if (this.listeners != null && this.listeners.size() > 0) {
            for(AdListener listener : this.listeners) {
                listener.onAdFailed(ad.getError());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdExposed() {
        long startTime = System.currentTimeMillis();
        tracker.track(1, null, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void bindLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Nothing happens when the handler, its loader manager or the loader is null. Otherwise
        // the loader is added first and the manager is refreshed after it, in that order.
        if (this.handler != null && this.handler.getLoaderManager() != null && loader != null) {
            this.handler.getLoaderManager().addLoader(loader);
            this.handler.getLoaderManager().refresh();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
    }


    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        // Same order as on failure: the single listener first, then each listener in the list.
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        if (this.listeners != null && this.listeners.size() > 0) {
            for(AdListener listener : this.listeners) {
                listener.onAdLoaded();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onStartLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
        return placementId;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness comes from the base unit's checkReady.
        boolean ready = checkReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492404L) {
            System.out.println(elapsed + "ms)");
        }
        return ready;
    }
}
