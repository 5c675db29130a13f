/*
 * A stateless Kotlin no-argument function: its one shared instance forwards each call to
 * HomeTabController.onNativeAdClicked and returns null.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.jvm.functions.Function0;

public final class NativeAdClickedListener implements Function0 {
    public static final NativeAdClickedListener INSTANCE = new NativeAdClickedListener();

    @Override
    public final Object invoke() {
        HomeTabController.onNativeAdClicked();
        return null;
    }
}
