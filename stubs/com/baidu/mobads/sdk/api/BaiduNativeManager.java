/* Stand-in for Baidu Mobads' feed loader (com.baidu.mobads.sdk.api.BaiduNativeManager): a load for a placement id
   gives a placeholder feed ad, an empty id gives "no ad". */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final String placeId;

    /**
     * The context is ignored, as the code makes no network request.
     */
    public BaiduNativeManager(Context context, String placeId) {
        this.placeId = placeId;
    }

    /**
     * The parameters are ignored, and the result is posted to the main thread; onNativeFail and
     * the video download callbacks are never called.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placeId)) {
                listener.onNoAd(404, "no ad");
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(listener)));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int reasonCode, String message);

        void onNoAd(int reasonCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
