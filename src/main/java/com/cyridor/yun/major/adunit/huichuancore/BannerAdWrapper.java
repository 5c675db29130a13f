/*
 * Adapts a GDT UnifiedBannerView to the shared ad adapter base. loadAd creates the view with a
 * listener, sets its refresh interval and starts loading. The listener forwards load, exposure,
 * close and click events to the AdLoadListener. Load and exposure are forwarded only the first
 * time, using the atomic counters, and a no-ad error is recorded only once, using loadFailed.
 * showOn attaches the view to the container, and reportWin, reportLoss and getAdData read the same
 * bannerView, so they only act on an ad once loadAd has built it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * GDT 横幅广告（UnifiedBannerView）适配器
 */
public class BannerAdWrapper extends BaseAdAdapter {

    /**
     * Counts onADReceive calls, for example when the banner refreshes. Only the call that raises
     * it to 1 copies ECPM data and fires onAdLoaded; a second receive gives 2 and returns early.
     */
    public final AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * Same first-only rule for onADExposure, so onAdExposure reaches the listener at most once per
     * adapter.
     */
    public final AtomicInteger exposureCount = new AtomicInteger(0);
    /**
     * Set by the first onNoAD so later no-ad callbacks skip reportFailure, reset and recordError.
     */
    public boolean loadFailed;

    /**
     * Null until loadAd passes the activity check. showOn, destroy, reportWin and reportLoss check
     * for null; getResponseJson passes it to buildAdInfo as it is.
     */
    public UnifiedBannerView bannerView;

    public BannerAdWrapper(Context context, AdSourceConfig source, PositionConfigBean.PositionConfigItem configItem, AdLoadListener listener, AdViewContainer container, String adPosition) {
        super(context, source, configItem, listener, container, adPosition);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();

        // UnifiedBannerView needs an Activity, so without one the method records the error and
        // returns before building or loading a view.
        if (getActivity() == null) {
            String msg = StringLookup.decode("");
            reset();
            recordError(msg);
            if (AppContextProvider.getInstance().isDebug()) {
                Toast.makeText(context, StringLookup.decode("") + errorCode + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1742461493982L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                long start = System.currentTimeMillis();
                // incrementAndGet gives each callback a distinct count, so exactly one caller sees
                // 1 even if callbacks overlap.
                int count = loadCount.incrementAndGet();
                String msg = StringLookup.decode("") + count
                        + StringLookup.decode("") + bannerView.getECPM()
                        + StringLookup.decode("") + bannerView.getECPMLevel();
                if (count > 1) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1742461493981L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                // Price and extra info are stored before onAdLoaded so the listener can read them
                // when it is notified.
                setEcpm(bannerView.getECPM(), bannerView.getECPMLevel());
                setExtraInfo(bannerView.getExtraInfo());
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposure() {
                long start = System.currentTimeMillis();
                int count = exposureCount.incrementAndGet();
                String msg = StringLookup.decode("") + count;
                // Later exposures return here without notifying the listener.
                if (count > 1) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1742461493981L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                if (listener != null) {
                    listener.onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADClosed() {
                long start = System.currentTimeMillis();
                StringLookup.decode("");
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADClicked() {
                long start = System.currentTimeMillis();
                StringLookup.decode("");
                if (listener != null) {
                    listener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADLeftApplication() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493981L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long start = System.currentTimeMillis();
                String msg = StringLookup.decode("") + error.getErrorCode();
                // Only the first failure runs the report, reset and record sequence; the flag is
                // set last.
                if (!loadFailed) {
                    reportFailure("", 0, 3);
                    reset();
                    recordError(error.getErrorCode() + StringLookup.decode("") + error.getErrorMsg());
                    loadFailed = true;
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493981L) {
                    System.out.println(elapsed + "");
                }
            }
        };

        Activity activity = getActivity();
        // The five-argument constructor, which also takes extraParam, is used only when extraParam
        // is non-empty; otherwise the three-argument form is used.
        bannerView = TextUtils.isEmpty(extraParam) ? new UnifiedBannerView(activity, positionId, bannerListener) :
                new UnifiedBannerView(activity, positionId, bannerListener, null, extraParam);
        if (AppContextProvider.getInstance() != null) {
            int interval = AppContextProvider.getInstance().getRefreshInterval();
            String msg = StringLookup.decode("") + interval;
            // Math.max clamps a negative configured interval to 0; for example, -30 becomes 0 and
            // 45 stays 45.
            bannerView.setRefresh(Math.max(interval, 0));
        } else {
            // With no provider instance the refresh is set to 0, the same value a negative
            // interval gives.
            bannerView.setRefresh(0);
        }

        // Loading starts only after the listener and refresh are set, so the first callback sees
        // the final configuration.
        bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showOn(Activity activity) {
        long start = System.currentTimeMillis();
        // The do/while(false) lets each failed check break out to the shared timing code instead
        // of returning.
        do {
            if (bannerView == null || container == null || container.getContainer() == null) {
                break;
            }

            // A view that already has a parent is not added again, so a repeated showOn leaves the
            // existing attachment alone.
            if (bannerView.getParent() != null) {
                break;
            }

            container.getContainer().addView(bannerView);
            // Passes destroy as a callback together with the container and the view, tying this
            // adapter's cleanup to that binding.
            ViewBinder.bind(container.getContainer(), bannerView, this::destroy);
        } while(false);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK view is destroyed if one was created.
        super.destroy();
        StringLookup.decode("");
        if (bannerView != null) {
            bannerView.destroy();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        // Reports true whether or not an ad has loaded or failed.
        boolean valid = true;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }

        return valid;
    }

    public JSONObject getResponseJson() throws Throwable {
        long start = System.currentTimeMillis();
        // Built from the current bannerView, which is null if loadAd has not created it.
        JSONObject json = buildAdInfo(bannerView);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }

        return json;
    }

    @Override
    public Object getAdData() throws Throwable {
        long start = System.currentTimeMillis();
        // Returns the same JSON as getResponseJson and passes its Throwable on.
        JSONObject json = getResponseJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }

        return json;
    }

    @Override
    public void reportWin() {
        long start = System.currentTimeMillis();
        if (bannerView != null) {
            // Sends the winPrice field inherited from the base adapter, not a parameter.
            bannerView.sendWinNotification(winPrice);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reportLoss(String reasonCode, int winPrice) {
        long start = System.currentTimeMillis();
        if (bannerView != null) {
            String msg = StringLookup.decode("") + getSourceConfig().getSourceType()
                    + StringLookup.decode("") + positionId
                    + StringLookup.decode("")
                    + reasonCode + StringLookup.decode("") + winPrice;
            // The winPrice parameter hides the field here, so the price passed in by the caller is
            // sent, together with the fixed value 1 and reasonCode.
            bannerView.sendLossNotification(winPrice, 1, reasonCode);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493982L) {
            System.out.println(elapsed + "");
        }
    }
}
