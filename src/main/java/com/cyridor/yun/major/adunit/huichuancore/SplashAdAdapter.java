/*
 * Connects the SplashAD SDK to BaseAdAdapter for a splash slot that takes part in bidding. fetchAd
 * creates the SDK object and only loads it. Its anonymous listener records price data and the
 * loaded flag, and forwards load, present, click, close and one tick to adListener through the
 * static accessors below. The ad appears only later, when onShow calls showAd, which needs an
 * attached container and a live activity. Win and loss notices go to the same SDK object, so
 * fetchAd must run before reportWin, reportLoss, showAd or getAdObject do anything with it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdAdapter extends BaseAdAdapter {

    /**
     * Set true only in onADLoaded. onNoAD reads it to tell a failure after loading from a failed
     * load.
     */
    public boolean loaded;
    /**
     * Limits the tick notification to one per adapter. Nothing in this class resets it to false.
     */
    public boolean tickHandled;
    /**
     * Null until fetchAd runs. reportWin and reportLoss check for null, but showAd and
     * buildResponseJson expect it to be set.
     */
    public SplashAD splashAd;


    /**
     * Reports bidding support, which matches the bidToken branch in fetchAd and the win and loss
     * notices below.
     */
    @Override
    public boolean supportsBidding() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return true;
    }

    @Override
    public boolean isSplashAd() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return true;
    }

    @Override
    public void fetchAd() {
        long start = System.currentTimeMillis();
        SplashADListener splashListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                long start = System.currentTimeMillis();
                getPosIdForClose(SplashAdAdapter.this);
                StringDecoder.decode("");
                // The check and the call read the same adListener field through two accessors, so
                // the null test guards the call.
                if (getCloseCheckListener(SplashAdAdapter.this) != null) {
                    getCloseListener(SplashAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long start = System.currentTimeMillis();
                // With no AdError from the SDK, the code stays 500 and the message stays empty.
                int errorId = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorId = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                getPosIdForNoAd(SplashAdAdapter.this);
                String message = StringDecoder.decode("") + errorId + StringDecoder.decode("") + errorMsg;
                // showPending is cleared before either branch, so no pending show survives a
                // failure.
                setShowPending(SplashAdAdapter.this, false);
                // A failure after a successful load is a show error; otherwise the load itself failed
                if (isLoaded(SplashAdAdapter.this)) {
                    onError(errorId, errorMsg);
                    // Gets the code and the SDK message joined by decoded separator text. For
                    // example, errorId 500 with an empty message still yields text that starts
                    // with 500.
                    reportFailedLoad(SplashAdAdapter.this, errorId + StringDecoder.decode("") + errorMsg);
                } else {
                    // On a failed load, the failure and the no-ad report go out first, and release
                    // runs last.
                    notifyFailed("", 0, 3);
                    reportNoAdError(SplashAdAdapter.this, errorId + StringDecoder.decode("") + errorMsg);
                    releaseAd(SplashAdAdapter.this);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }

            @Override
            public void onADPresent() {
                long start = System.currentTimeMillis();
                getPosIdForPresent(SplashAdAdapter.this);
                StringDecoder.decode("");
                if (getPresentListener(SplashAdAdapter.this) != null) {
                    getPresentTarget(SplashAdAdapter.this).onAdPresent();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }

            @Override
            public void onADClicked() {
                long start = System.currentTimeMillis();
                getPosIdForClick(SplashAdAdapter.this);
                StringDecoder.decode("");
                if (getClickCheckListener(SplashAdAdapter.this) != null) {
                    getClickListener(SplashAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }

            @Override
            public void onADTick(long leftTime) {
                // leftTime is the remaining countdown. If ticks arrive at 1900, 900 and 0, only
                // the 900 tick notifies, because tickHandled then blocks the 0 tick.
                long start = System.currentTimeMillis();
                // Notify the listener once when the countdown reaches 900 ms or less
                if (leftTime <= 900) {
                    // When adListener is null, the flag stays unset, so a later tick at or below
                    // 900 can still notify once a listener is present.
                    if (getTickCheckListener(SplashAdAdapter.this) != null) {
                        if (!isTickHandled(SplashAdAdapter.this)) {
                            getPosIdForTick(SplashAdAdapter.this);
                            String message = StringDecoder.decode("") + leftTime;
                            getTickListener(SplashAdAdapter.this).onAdTick();
                            setTickHandled(SplashAdAdapter.this, true);
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }

            @Override
            public void onADExposure() {
                // Only reads the position id; no listener is told about exposure.
                long start = System.currentTimeMillis();
                getPosIdForExposure(SplashAdAdapter.this);
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long start = System.currentTimeMillis();
                // eCPM, its level and the extra info are copied from the SDK object before the
                // loaded flag and onAdLoaded. The load listener therefore sees the price data
                // already stored.
                setEcpm(getSplashAd(SplashAdAdapter.this).getECPM(), getSplashAd(SplashAdAdapter.this).getECPMLevel());
                setExtraInfo(getSplashAd(SplashAdAdapter.this).getExtraInfo());
                setLoaded(SplashAdAdapter.this, true);
                if (getLoadCheckListener(SplashAdAdapter.this) != null) {
                    getLoadListener(SplashAdAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1742461493988l) {
                    System.out.println(elapsed);
                }
            }
        };
        // Without a bid token, the plain constructor is used. With a token, the same ad is tied to
        // that bid. The same 5000 argument is passed on both paths.
        if (TextUtils.isEmpty(bidToken)) {
            splashAd = new SplashAD(context, positionId, splashListener, 5000);
        } else {
            splashAd = new SplashAD(context, positionId, splashListener, 5000, bidToken);
        }
        // Loads without displaying; showAd later shows the same object in the container view.
        splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    @Override
    public void reportWin() {
        long start = System.currentTimeMillis();
        if (splashAd != null) {
            splashAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    @Override
    public void reportLoss(String responseId, int price) {
        long start = System.currentTimeMillis();
        if (splashAd != null) {
            String message = StringDecoder.decode("") + getSourceConfig().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("")
                    + responseId + StringDecoder.decode("") + price;
            splashAd.sendLossNotification(price, 1, responseId);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject json = buildResponseJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return json;
    }

    @Override
    public void onShow(Activity activity) {
        long start = System.currentTimeMillis();
        showAd(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    /**
     * Shows only when the container view exists and is attached to a window, and the activity is
     * non-null and not finishing. For example, an attached view with a finishing activity reports
     * -500 through onError and then a load failure instead of showing.
     */
    public final void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The null checks come first so that isAttachedToWindow in canShow runs only on a non-null
        // view, since && stops at the first false.
        boolean adPlaceholderAttached = adContainer != null && adContainer.getContainerView() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        boolean canShow = adPlaceholderAttached && adContainer.getContainerView().isAttachedToWindow() && activityAlive;
        String message = StringDecoder.decode("") + canShow;
        if (canShow) {
            splashAd.showAd(adContainer.getContainerView());
        } else {
            StringDecoder.decode("");
            onError(-500, StringDecoder.decode(""));
            onLoadFailed(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }

    }

    /**
     * Builds the ad description from splashAd, which must already exist from fetchAd.
     */
    public JSONObject buildResponseJson() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject json = buildAdInfo(splashAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return json;
    }

    /**
     * The static accessors from here on read or write one field of the given adapter for the
     * listener in fetchAd. Every listener getter, whatever its name, returns the same adListener
     * field, and every position getter returns positionId.
     */
    public static String getPosIdForClick(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.positionId;
    }

    public static String getPosIdForExposure(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.positionId;
    }

    public static String getPosIdForTick(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.positionId;
    }

    public static String getPosIdForClose(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.positionId;
    }

    public static String getPosIdForNoAd(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.positionId;
    }

    public static String getPosIdForPresent(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.positionId;
    }

    /**
     * The listener uses this getter to read price data and extra info once the SDK reports a load.
     */
    public static SplashAD getSplashAd(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.splashAd;
    }

    public static AdListener getPresentTarget(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static boolean isTickHandled(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.tickHandled;
    }

    /**
     * Returns the value just written, not the previous one. The listener only ever writes true
     * here.
     */
    public static boolean setTickHandled(SplashAdAdapter adapter, boolean tickHandled) {
        long start = System.currentTimeMillis();
        adapter.tickHandled = tickHandled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return tickHandled;
    }

    public static AdListener getTickListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static AdListener getLoadListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static AdListener getPresentListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    /**
     * Called only from the failed-load branch of onNoAD, after the no-ad report.
     */
    public static void releaseAd(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        adapter.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    /**
     * Reaches onLoadFailed only on the branch of onNoAD for an ad that had already loaded.
     */
    public static void reportFailedLoad(SplashAdAdapter adapter, String message) {
        long start = System.currentTimeMillis();
        adapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    /**
     * Reaches onNoAdError only on the branch of onNoAD for an ad that never loaded.
     */
    public static void reportNoAdError(SplashAdAdapter adapter, String errorData) {
        long start = System.currentTimeMillis();
        adapter.onNoAdError(errorData);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
    }

    /**
     * The only writer of loaded in this class, called from onADLoaded with true.
     */
    public static boolean setLoaded(SplashAdAdapter adapter, boolean loaded) {
        long start = System.currentTimeMillis();
        adapter.loaded = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return loaded;
    }

    /**
     * Writes the inherited showPending field; onNoAD clears it on every call.
     */
    public static boolean setShowPending(SplashAdAdapter adapter, boolean showPending) {
        long start = System.currentTimeMillis();
        adapter.showPending = showPending;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return showPending;
    }

    public static AdListener getCloseListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static AdListener getClickListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static AdListener getTickCheckListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static AdListener getClickCheckListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    public static AdListener getCloseCheckListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    /**
     * Decides which of the two error paths in onNoAD runs.
     */
    public static boolean isLoaded(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.loaded;
    }

    public static AdListener getLoadCheckListener(SplashAdAdapter adapter) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1742461493989l) {
            System.out.println(elapsed);
        }
        return adapter.adListener;
    }

    /**
     * Passes everything to BaseAdAdapter. splashAd stays null and both flags stay false until
     * fetchAd and its callbacks run.
     */
    public SplashAdAdapter(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdViewContainer adContainer, String adPosition) {
        super(context, sourceConfig, positionConfigItem, adListener, adContainer, adPosition);
    }
}
