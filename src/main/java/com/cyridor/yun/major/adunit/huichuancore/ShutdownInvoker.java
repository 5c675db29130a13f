package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.jvm.functions.Function0;

public final class ShutdownInvoker implements Function0 {
    public static final ShutdownInvoker INSTANCE = new ShutdownInvoker();

    @Override
    public final Object invoke() {
        HomeTabController.logEnd();
        return null;
    }
}
