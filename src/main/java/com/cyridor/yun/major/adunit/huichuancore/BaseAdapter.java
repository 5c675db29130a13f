/*
 * Gives CSJ loaders shared helpers on top of AdLoader. These are a TTAdNative made from the SDK
 * manager for the loader's context, the device id used as the user id, the ad position used as the
 * media extra, and a source tag taken from the source type. showAd forwards to doShow, which
 * subclasses override, and handleShow renders the stored nativeAdData in the container.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A loader of the CSJ network's self-rendered ads, under the names the CSJ loaders use.
 */
public abstract class BaseAdapter extends AdLoader {
    public boolean renderControlEnabled;
    /** The ad markup of a bid-for ad. */
    public String bidAdm;
    public final String sourceTag;
    public AdObject<?> nativeAdData;

    public BaseAdapter(Context context, AdSourceConfig source, PositionConfigBean.PositionConfigItem config, AdListener listener, AdViewContainer adContainer, String adPosition) {
        super(context, source, config, listener, adContainer, adPosition);
        // A null source leaves sourceTag null instead of throwing.
        this.sourceTag = source != null ? source.getSourceType() : null;
    }

    public TTAdNative getAdNative() {
        // A new TTAdNative is created on every call, bound to this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public String getUserId() {
        // Returns the device's ANDROID_ID, read through DeviceHelper.
        return DeviceHelper.getDeviceId(context);
    }

    public String getMediaExtra() {
        return adPosition;
    }

    /** A loader's own settings of its ad slot. */
    public void applySlotConfig(AdSlot.Builder builder) {
    }

    public String getBiddingToken() {
        return null;
    }

    public Object getAdInfo() throws Throwable {
        return null;
    }

    @Override
    public void showAd(Activity activity) {
        doShow(activity);
    }

    public void doShow(Activity activity) {
    }

    /** Shows the loaded ad in the container. */
    public void handleShow() {
        // Renders whatever nativeAdData a subclass stored after its load, passing it on as it is.
        renderInContainer(nativeAdData);
    }

    public void onLoadFailed() {
        // Only clears the loaded flag. The listener is not told, unlike reportLoadError, which
        // goes through loadFailed.
        isLoaded = false;
    }

    public void reportLoadError(String message) {
        loadFailed(message);
    }

    /** Nothing here reads the ad's extra info, so it is not kept. */
    public void handleMediaExtraInfo(Map<String, Object> info) {
    }

    public JSONObject toAdInfoJson(Object ad) throws JSONException {
        // Hands the work to the base buildAdInfo, and any JSONException it throws reaches the
        // caller.
        return buildAdInfo(ad);
    }
}
