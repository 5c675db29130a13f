/*
 * Kotlin no-argument callback bound to one HomeTabController: invoke calls that controller's
 * onFloatAdShown, then returns null in place of Unit.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.jvm.functions.Function0;

public final class FloatAdShownListener implements Function0 {
    public final HomeTabController target;

    public FloatAdShownListener(HomeTabController target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.onFloatAdShown();
        return null;
    }
}
