/*
 * Puts a wallpaper action behind a reward ad. First showUnlock settles the wallpaper target type:
 * for setting a wallpaper it takes the type from ActionChecker, and otherwise it uses both the
 * system and lock screens. Then watchAd loads the ad and shows it as soon as it has loaded. The
 * callback finally gets that type together with true when the ad is closed, or false when it
 * fails.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * 看激励广告解锁图片壁纸页的操作：设为壁纸先选位置（ActionChecker），再播广告，广告关闭或失败后回调是否看完。
 */
public class AdUnlockHelper {

    public static void showUnlock(Context context, WallpaperItemView item, int wallpaperType, int action, AdUnlockCallback callback) {
        if (action == WallpaperActionManager.ACTION_SET_WALLPAPER) {
            // The type chosen by the checker is passed on, not wallpaperType. The context must be
            // an Activity, or the cast throws ClassCastException.
            ActionChecker.check(context, item, wallpaperType, action, (type, status) -> watchAd((Activity) context, type, callback));
        } else {
            // Without the checker the two flags are ORed together, so the result covers both the
            // system and lock screens.
            watchAd((Activity) context, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, callback);
        }
    }

    private static void watchAd(Activity activity, int type, AdUnlockCallback callback) {
        // A one-element array lets the anonymous callback reach a handler that is only assigned
        // after the callback is created.
        XYAdHandler[] handler = new XYAdHandler[1];
        handler[0] = new XYAdHandler(activity, new XYAdRequest(InterstitialAdManager.rewardAdUnitId), null, new SimpleAdCallback() {
            @Override
            public void onAdLoaded() {
                handler[0].show(activity);
            }

            @Override
            public void onAdClosed() {
                // The handler is destroyed before the caller learns that the ad was watched.
                handler[0].destroy();
                callback.onResult(type, true);
            }

            @Override
            public void onAdFailed(String message) {
                callback.onResult(type, false);
            }
        });
        // Loading starts only after handler[0] is assigned, so onAdLoaded and onAdClosed always
        // find it set.
        handler[0].load();
    }
}
