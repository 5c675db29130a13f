/* Stand-in for Tencent GDT's splash listener (com.qq.e.ads.splash). */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * The events of one splash ad.
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long leftMillis);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
