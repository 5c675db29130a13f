/*
 * Loads a single native express ad through the ad SDK, records its ECPM and extra info, and
 * forwards exposure, click and close callbacks to the shared listener. The loaded view is kept in
 * expressAdView, which showAd, reportWin, reportLoss and buildExtraJson all read. loadAd must
 * therefore deliver onADLoaded before any of them has an ad to act on. showAd renders the view and
 * places it, centred, inside the adapter's container.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAd extends BaseAdAdapter {

    /**
     * Null until onADLoaded stores the first returned view, so most methods here check it before
     * use.
     */
    public NativeExpressADView expressAdView;

    public NativeExpressAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, positionConfigItem, adListener, adContainer, adPosition);
    }

    @Override
    public boolean supportsBidding() {
        // Opts this adapter into bidding, with the outcome sent back to the SDK through reportWin
        // and reportLoss.
        return true;
    }

    @Override
    public void loadAd() {
        NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                // A null or empty list counts as a failed load; only the first view is kept, since
                // loadAD(1) asks for one ad.
                if (ads == null || ads.isEmpty()) {
                    NativeExpressAd.this.onLoadFailed();
                    return;
                }
                expressAdView = ads.get(0);
                AdData boundData = expressAdView.getBoundData();
                // ECPM is set only when the SDK supplies bound data; otherwise it stays as it was.
                if (boundData != null) {
                    setEcpm(boundData.getECPM(), boundData.getECPMLevel());
                }
                setExtraInfo(expressAdView.getExtraInfo());
                // isLoaded is set before the listener hears of the load, so the listener already
                // sees the loaded state.
                isLoaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }

            }

            // Render results are ignored; showAd attaches the view right after calling render().
            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onNoAD(AdError adError) {
                // The failure is tracked and onLoadFailed runs before the error code and message
                // are joined and passed to onLoadError.
                trackFailure("", 0, 3);
                onLoadFailed();
                String errorMsg = adError.getErrorCode() + StringCodec.decode("") + adError.getErrorMsg();
                onLoadError(errorMsg);
            }
        };

        ContextWrapper contextWrapper = getContextWrapper();
        // Falls back to appContext when no context wrapper is available.
        ContextWrapper context = contextWrapper != null ? contextWrapper : appContext;
        // 320 dp is the width when the container is missing or has no usable width yet. For
        // example, a 1080 px container with 30 px padding on each side leaves 1020 px, which is
        // 340 dp at density 3.
        int adWidthDp = 320;
        if (container != null && container.getContainerView() != null) {
            final ViewGroup containerView = container.getContainerView();
            int widthPx = containerView.getWidth() - containerView.getPaddingLeft() - containerView.getPaddingRight();
            if (widthPx > 0) {
                adWidthDp = SizeUtils.px2dp(widthPx);
            }
        }

        NativeExpressAD nativeExpressAD;

        // The five-argument constructor is used only when extra is non-empty.
        if (TextUtils.isEmpty(extra)) {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(adWidthDp, ADSize.AUTO_HEIGHT), positionId, nativeExpressADListener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(adWidthDp, ADSize.AUTO_HEIGHT), positionId, nativeExpressADListener, extra);
        }

        // Video ads autoplay only on Wi-Fi and start muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.loadAD(1);

    }

    @Override
    public void showAd(Activity activity) {
        // The ad is shown only once it has loaded and is not yet attached to a parent. Adding a
        // view that already has a parent would throw, so a repeated call does nothing.
        if (expressAdView != null && expressAdView.getParent() == null && container != null) {
            ViewGroup container = this.container.getContainerView();
            if (container != null) {

                expressAdView.render();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A full-width frame holds the wrap-content ad view, centring the ad horizontally
                // in the container.
                FrameLayout adFrame = new FrameLayout(activity);
                lp.gravity = Gravity.CENTER;
                container.addView(adFrame, lp);

                FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adViewParams.gravity = Gravity.CENTER;
                adFrame.addView(expressAdView, adViewParams);
                // destroyView releases the ad view once the binder signals it is no longer needed
                ViewBinder.bind(adFrame, expressAdView, this::destroyView);

            }
        }


    }

    /**
     * Does nothing if no ad was loaded; the field keeps its reference after destroy.
     */
    private void destroyView() {
        if (expressAdView != null) {
            expressAdView.destroy();
        }
    }

    @Override
    public void reportLoss(String lossReason, int winPrice) {
        // Sends the loss to the SDK only for a loaded ad, passing the winning price and the reason
        // text.
        if (expressAdView != null) {
            String lossLogInfo = StringCodec.decode("") + getSourceConfig().getSourceType() + StringCodec.decode("") + positionId +
                    StringCodec.decode("") + lossReason + StringCodec.decode("") + winPrice;

            expressAdView.sendLossNotification(winPrice, 1, lossReason);
        }
    }

    @Override
    public void reportWin() {
        if (expressAdView != null) {
            // Sends the winPrice held by the base adapter.
            expressAdView.sendWinNotification(winPrice);
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildExtraJson();
    }

    /**
     * Builds info from the current view, which is still null if no ad has loaded.
     */
    public JSONObject buildExtraJson() throws Throwable {
        return buildAdInfo(expressAdView);
    }
}
