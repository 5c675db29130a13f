package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final HomeTabController target;

    public ActionInvoker(HomeTabController target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.onTabsHiddenNotified();
        return null;
    }
}
