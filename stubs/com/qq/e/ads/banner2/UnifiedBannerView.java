/* Stand-in for Tencent GDT's banner view (com.qq.e.ads.banner2.UnifiedBannerView): a load with a placement id
   gives the placeholder ad (reloaded every refresh interval), an empty id gives "no ad". Its price and bidding: PlaceholderView.Bidding. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.placeholder.PlaceholderView;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends PlaceholderView implements PlaceholderView.Bidding {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;
    private final Notices notices = new Notices();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    /**
     * The params and token are not kept here, so they change nothing, while GDT sends them with
     * the ad request.
     */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(404, "no ad"));
                return;
            }
            listener.onADReceive();
            if (refreshSeconds > 0) {
                handler.postDelayed(this::loadAD, refreshSeconds * 1000L);
            }
        });
    }

    public Notices getNotices() {
        return notices;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeFromParent();
    }

    @Override
    protected void onShown() {
        listener.onADExposure();
    }

    @Override
    protected void onClicked() {
        listener.onADClicked();
    }

    @Override
    protected void onClosed() {
        removeFromParent();
        listener.onADClosed();
    }
}
