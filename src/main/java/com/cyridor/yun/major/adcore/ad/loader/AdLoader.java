/*
 * Base of every network-specific loader: it holds the position's context, config and listener, and
 * supplies the bookkeeping that subclasses share. A subclass's loadAd ends either in the
 * listener's onAdLoaded, after which XYAdHandler sets isLoaded, or in loadFailed, which records
 * the error and lets the handler move on to the next loader. showAd then draws into adContainer,
 * using renderInContainer for self-rendered ads. release clears isLoaded, so XYAdHandler.show will
 * not show a released loader.
 */
package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;
import com.cyridor.yun.major.adunit.huichuancore.AdError2;
import com.cyridor.yun.major.adunit.huichuancore.AdListener;
import com.cyridor.yun.major.adunit.huichuancore.AdLogger;
import com.cyridor.yun.major.adunit.huichuancore.AdObject;
import com.cyridor.yun.major.adunit.huichuancore.AdSourceConfig;
import com.cyridor.yun.major.adunit.huichuancore.AdViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad of one ad network for one of the app's ad positions: loads it, shows it in its container and releases
 * it, and tells its listener each step.
 */
public abstract class AdLoader {
    public final Context context;
    public final AdSourceConfig sourceConfig;
    public final PositionConfigBean.PositionConfigItem positionConfig;
    public final AdListener adListener;
    public final AdViewContainer adContainer;
    public final String adPosition;
    /** The ad network's placement id. */
    public final String positionId;
    /**
     * XYAdHandler's listener sets it true on a load, and loadFailed and release set it false;
     * XYAdHandler.show does nothing while it is false.
     */
    public boolean isLoaded;
    public String error;
    /**
     * Stays at -1 until a subclass sets a price, for example through AbstractAd.setEcpmValue, and
     * buildAdInfo reports it as it stands.
     */
    public double ecpm = -1;
    public int winPrice;

    public AdLoader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdViewContainer adContainer, String adPosition) {
        this.context = context;
        this.sourceConfig = sourceConfig;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.adPosition = adPosition;
        this.positionId = positionConfig != null ? positionConfig.getAdId() : null;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    /**
     * AdLoaderManager.destroy calls this on every loader; at this level it only clears isLoaded
     * through release.
     */
    public void destroy() {
        release();
    }

    public void release() {
        isLoaded = false;
    }

    public String getError() {
        return error;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public Object getAdObject() throws Throwable {
        return null;
    }

    /** The load failed: the listener hears why. */
    public void loadFailed(String message) {
        // The message is recorded before the listener hears of the failure, because XYAdHandler's
        // onAdFailed starts the next loader within that same call, and getError must already hold
        // the message by then.
        error = message;
        isLoaded = false;
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /** Lays the loaded self-rendered ad out in the container, when there are both. */
    public void renderInContainer(AdObject<?> ad) {
        // When either the container or the ad is missing, nothing is rendered and the listener is
        // not told.
        ViewGroup container = adContainer != null ? adContainer.getContainer() : null;
        if (ad != null && container != null) {
            ad.render(container);
        }
    }

    /** The loaded ad could not be shown. */
    public void showFailed(int code, String message) {
        if (adListener != null) {
            adListener.onAdShowFailed(new AdError2(code, message));
        }
    }

    /**
     * Only writes a log line through AdLogger under the position's tag; the listener is not told.
     * For example, type 3, code 40001 and message timeout log "failure 3 40001 timeout".
     */
    public void trackFailure(String message, int code, int type) {
        AdLogger.getInstance().log(adPosition, "failure " + type + " " + code + " " + message);
    }

    /** What is known of the ad, for the reports. */
    public JSONObject buildAdInfo(Object ad) throws JSONException {
        JSONObject info = new JSONObject();
        // JSONObject.put with a null value removes the key, so a missing source, placement id or
        // ad leaves that key out of the JSON instead of storing null.
        info.put("source", sourceConfig != null ? sourceConfig.getSourceType() : null);
        info.put("position", adPosition);
        info.put("placementId", positionId);
        info.put("ecpm", ecpm);
        info.put("ad", ad != null ? ad.getClass().getSimpleName() : null);
        return info;
    }
}
