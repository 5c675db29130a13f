/*
 * Wraps a native feed ad from the com.elravo SDK in the BaseFeedAd lifecycle. loadAd requests an
 * ad, and its listener callbacks store the result in nativeAd, record failures and pass click,
 * close and show events to adListener. renderAd adds the ad's view to the container, getAdTitle
 * reads its text by reflection, and release destroys it. renderAd and getAdTitle depend on loadAd
 * having delivered an ad first.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;
import com.elravo.api.NoahAd;
import com.elravo.api.RequestInfo;
import com.elravo.remote.AdView;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class NoahFeedAd extends BaseFeedAd {

    public NoahFeedAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, positionConfigItem, listener, adContainer, adPosition);
    }

    //信息流广告的model
    public NativeAd nativeAd;

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void release() {
        super.release();

        // Only a live ad is destroyed. The field is then set to null, so getNativeAd returns null
        // and renderAd reports a show failure.
        if (nativeAd != null && !nativeAd.isDestroyed()) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    //判断广告数据是否可用
    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public NoahAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void loadAd() {

        RequestInfo requestInfo = new RequestInfo();
        // The request sends a RequestInfo with no fields set, and results arrive only through the
        // listener callbacks.
        NativeAd.getAd(context, positionId, requestInfo, new NativeAd.AdListener() {

            /*广告点击时*/
            @Override
            public void onAdClicked(NativeAd nativeAd) {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            //广告关闭时
            @Override
            public void onAdClosed(NativeAd nativeAd) {
                StringDecoder.decode("");
                // The container is cleared before the listener is notified, so the closed ad's
                // view is already gone when onAdClosed runs.
                adContainer.getContainer().removeAllViews();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            //广告失败时
            @Override
            public void onAdError(AdError error) {
                String errorMessage = error.getErrorCode() + StringDecoder.decode("") + error.getErrorMessage();
                String errorInfo = StringDecoder.decode("") + errorMessage;
                // The error text is the code, a decoded separator and the message. The failure is
                // recorded before loadNext is called.
                recordLoadFailure(errorMessage);
                loadNext();

            }

            @Override
            public void onAdEvent(NativeAd nativeAd, int eventCode, Object params) {
                String eventInfo = StringDecoder.decode("") + eventCode;
            }

            /*广告加载成功时*/
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                StringDecoder.decode("");

                // A success callback that carries no ad is handled like an error: it is recorded,
                // then loadNext is called.
                if (nativeAd == null) {
                    recordLoadFailure(StringDecoder.decode(""));
                    loadNext();
                    return;
                }
                // The ad is stored in the outer field, not the callback parameter, so release,
                // renderAd and getAdTitle can use it.
                NoahFeedAd.this.nativeAd = nativeAd;
                // The price is copied as eCPM only in bidding mode, and this happens before
                // listeners learn that the ad loaded.
                if (isBiddingMode()) {
                    //广告的价格
                    setEcpmPrice(NoahFeedAd.this.nativeAd.getPrice());
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoaded(List<NativeAd> list) {
                StringDecoder.decode("");
            }

            //广告展示时
            @Override
            public void onAdShown(NativeAd nativeAd) {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            /*下载的状态*/
            @Override
            public void onDownloadStatusChanged(NativeAd nativeAd, int downloadStatus) {
                String info = StringDecoder.decode("") + downloadStatus + StringDecoder.decode("") + NoahFeedAd.this.nativeAd.getApkDownloadStatus();
            }

        });


    }

    @Override
    public void renderAd(Activity activity) {
        // Both failure paths report code -100. One covers no valid ad being held, the other a
        // missing container or SDK view.
        if (nativeAd != null && nativeAd.isValid()) {
            AdView view = nativeAd.getView(activity);
            if (this.adContainer.getContainer() != null && view != null) {
                // The ad view fills the container's width and takes its own height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.adContainer.getContainer().addView(view, layoutParams);
            } else {
                String errorMessage = StringDecoder.decode("");
                onShowFailed(-100, errorMessage);
            }
        } else {
            String errorMessage = StringDecoder.decode("");
            onShowFailed(-100, errorMessage);
        }
    }

    @Override
    public String getAdTitle() throws Throwable {
        // 通过反射读取广告素材中的文本
        return (String) ReflectUtils.reflect(nativeAd.getAdAssets()).method(StringDecoder.decode("")).get();

    }

}
