/*
 * A stateless, no-argument Kotlin function that calls MainActivity's static onStartCallback and
 * returns null. INSTANCE lets callers share one object.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.stepaward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityStarter implements Function0 {
    public static final MainActivityStarter INSTANCE = new MainActivityStarter();

    @Override
    public final Object invoke() {
        MainActivity.onStartCallback();
        return null;
    }
}
