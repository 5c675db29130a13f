/* Stand-in for Tencent GDT's splash ad (com.qq.e.ads.splash.SplashAD): a fetch with a placement id loads the placeholder
   ad for 30 minutes, an empty id gives "no ad". Shown, it counts 5 s down in ticks of 500 ms and dismisses itself at the
   end or on "Close"; shown unloaded or expired it gives "no ad". Its price and bidding: PlaceholderView.Bidding. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import ad.placeholder.PlaceholderView;
import com.qq.e.comm.util.AdError;

public class SplashAD implements PlaceholderView.Bidding {
    private static final long LIFETIME = 30 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final SplashADListener listener;
    private long expiresAt;
    private PlaceholderView view;
    private final Notices notices = new Notices();

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    /**
     * The context, fetchDelay and token are not kept here, while in GDT fetchDelay bounds how long
     * the fetch may take.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(404, "no ad"));
                return;
            }
            expiresAt = SystemClock.elapsedRealtime() + LIFETIME;
            listener.onADLoaded(System.currentTimeMillis() + LIFETIME);
        });
    }

    public void showAd(ViewGroup container) {
        if (expiresAt == 0 || SystemClock.elapsedRealtime() >= expiresAt) {
            listener.onNoAD(new AdError(404, "no ad"));
            return;
        }
        view = new PlaceholderView(container.getContext()) {
            @Override
            protected void onShown() {
                listener.onADPresent();
                listener.onADExposure();
                tick(5000);
            }

            @Override
            protected void onClicked() {
                listener.onADClicked();
            }

            @Override
            protected void onClosed() {
                dismiss();
            }
        };
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void tick(long left) {
        listener.onADTick(left);
        if (left <= 0) {
            dismiss();
        } else {
            handler.postDelayed(() -> tick(left - 500), 500);
        }
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        view.removeFromParent();
        listener.onADDismissed();
    }

    public Notices getNotices() {
        return notices;
    }
}
