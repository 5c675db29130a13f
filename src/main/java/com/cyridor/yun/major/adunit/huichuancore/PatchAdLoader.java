/*
 * Loads one native feed ad through the Baidu SDK's BaiduNativeManager and fits it into the
 * AbstractAd lifecycle. loadAd sends a request built by getRequestBuilder. On success it keeps the
 * first NativeResponse, stores a converted ECPM when ECPM is enabled, and wraps the response in
 * BaiduAdData as adObject before the listener receives onAdLoaded. An empty list, a failure or a
 * no-ad callback records a message and reports the load as failed. showAd gives the wrapper the
 * activity and a task, then hands off to show().
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.List;

//百度移动广告接入
public class PatchAdLoader extends AbstractAd {

    public final BaiduNativeManager nativeManager;
    public NativeResponse nativeResponse;

    public PatchAdLoader(Context context, AdSourceConfig source, PositionConfigBean.PositionConfigItem config, AdListener listener, ViewGroupAdContainer adContainer, String adPosition) {
        super(context, source, config, listener, adContainer, adPosition);
        // appId is a base-class field, so it is read here after the super constructor has run.
        nativeManager = new BaiduNativeManager(context, appId);

    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object getRawAdObject() throws Throwable {
        // Reads a named field of nativeResponse by reflection, so the result only means something
        // after onNativeLoad has set the response.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = getRequestBuilder().build();
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    setFailMessage(StringDecoder.decode(""));
                    notifyLoadFailed();
                    return;
                }
                // Only the first response is used, and any others in the list are dropped.
                nativeResponse = list.get(0);

                if (isEcpmEnabled()) {
                    // The SDK's ECPM level is converted to a number before it is stored as this
                    // ad's price.
                    double ecpm = convertEcpm(nativeResponse.getECPMLevel());
                    setEcpmValue(ecpm);
                }

                // adListener is passed on so that the wrapper can report its own events to the
                // same listener.
                adObject = new BaiduAdData(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int reasonCode, String message) {
                String failMessage = reasonCode + StringDecoder.decode("") + message;
                StringDecoder.decode("");
                setFailMessage(failMessage);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
            }

            // Closing the landing page is reported to the listener as the ad being closed.
            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            // Having no ad to fill the request is handled the same way as a load failure.
            @Override
            public void onNoAd(int reasonCode, String message) {
                String failMessage = reasonCode + StringDecoder.decode("") + message;
                StringDecoder.decode("");
                setFailMessage(failMessage);
                notifyLoadFailed();
            }
        });

    }

    @Override
    public void showAd(Activity activity) {
        if (adObject != null) {
            // Only the Baidu wrapper takes an activity, and other adObject types just receive the
            // task.
            if (adObject instanceof BaiduAdData) {
                ((BaiduAdData) adObject).setActivity(activity);
            }
            adObject.setAdTask(new AdTask(adListener, null) {
                @Override
                public void execute() {
                    super.execute();

                }
            });
        }
        status = 2;
        show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /**
     * Returns the raw SDK response, which is null until a load has succeeded.
     */
    @Override
    public Object getAdObject() {
        return nativeResponse;
    }
}
