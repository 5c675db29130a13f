/*
 * Loads and shows a single feed ad through TTAdSdk for one ad position. buildAdSlot makes the
 * request slot and caches its builder, and both getBiddingToken and loadAd use it. On success,
 * loadAd's callback keeps the first returned ad, wraps it as nativeAdData and tells adListener. On
 * an error or an empty result it calls onLoadFailed. getAdInfo turns the kept ad into JSON, and
 * destroy releases it. Each method times itself and prints the elapsed milliseconds only when they
 * pass a fixed bound.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader extends BaseAdapter {

    /**
     * The first ad of the latest successful load; it is null before loading and after destroy.
     */
    public TTFeedAd feedAd;
    /**
     * Made on the first buildAdSlot call and then reused, so the settings chosen at that time stay
     * in every later slot.
     */
    public AdSlot.Builder slotBuilder;

    public FeedAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config, AdListener listener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, config, listener, adContainer, adPosition);
        // Makes buildAdSlot call supportRenderControl when it first creates the builder.
        renderControlEnabled = true;
    }

    @Override
    public String getBiddingToken() {
        long b = System.currentTimeMillis();
        // Building the slot here also creates the cached builder if loadAd has not done so yet.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, AdSlot.TYPE_FEED);

        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
        return token;
    }

    @Override
    public void destroy() {
        long b = System.currentTimeMillis();
        // Base cleanup runs first. The SDK ad is then destroyed and cleared, so a second destroy
        // skips it.
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
    }

    /**
     * 构造广告请求参数AdSlot
     *
     * @return 广告请求参数AdSlot
     */
    public final AdSlot buildAdSlot() {
        long b = System.currentTimeMillis();
        if (slotBuilder == null) {
            slotBuilder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(640, 320)
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra()) // 可选参数
                    .setOrientation(TTAdConstant.VERTICAL);
            // Position config is applied only once, when the builder is made; config changes after
            // that do not reach this cached builder.
            applySlotConfig(slotBuilder);
            if (renderControlEnabled) slotBuilder.supportRenderControl();
        }
        // A non-empty bid adm is set again on every build, together with a fresh media extra, so
        // any slot built after a bid carries that bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
            slotBuilder.setMediaExtra(getMediaExtra()); // 可选参数
        }
        AdSlot slot = slotBuilder.build();
        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
        return slot;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long b = System.currentTimeMillis();
        JSONObject object = buildAdJson();
        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public void loadAd() {
        long b = System.currentTimeMillis();
        getAdNative().loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long b = System.currentTimeMillis();
                String error = StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                // The failure is signalled before the error is reported, and the code and message
                // are joined into one string.
                onLoadFailed();
                reportLoadError(code + StringDecoder.decode("") + message);
                long e = System.currentTimeMillis();
                if ((e - b) > 1742461484429L) {
                    System.out.println((e - b) + "");
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                long b = System.currentTimeMillis();
                String msg = StringDecoder.decode("")
                        + sourceTag + StringDecoder.decode("") + positionId;
                // A null or empty list fails the load through onLoadFailed only; unlike onError,
                // reportLoadError is not called.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed();
                    long e = System.currentTimeMillis();
                    if ((e - b) > 1742461484429L) {
                        System.out.println((e - b) + "");
                    }
                    return;
                }
                // Only the first ad is kept, which matches the slot's ad count of 1.
                feedAd = ads.get(0);
                nativeAdData = new FeedAdWrapper(feedAd, adListener, FeedAdLoader.this);
                handleMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                // adListener may be null, so the loaded callback is guarded.
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
                long e = System.currentTimeMillis();
                if ((e - b) > 1742461484429L) {
                    System.out.println((e - b) + "");
                }
            }
        });
        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long b = System.currentTimeMillis();

        handleShow();

        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
    }

    public JSONObject buildAdJson() throws Throwable {
        long b = System.currentTimeMillis();
        JSONObject object = toAdInfoJson(feedAd);
        long e = System.currentTimeMillis();
        if ((e - b) > 1742461484430L) {
            System.out.println((e - b) + "");
        }
        return object;
    }
}
