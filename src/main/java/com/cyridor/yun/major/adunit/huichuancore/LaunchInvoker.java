/*
 * Adapts a LaunchActivity to a two-argument Kotlin function. invoke casts its arguments to a
 * LaunchState and a Continuation and passes them to the activity's onLaunchState. It always
 * returns null, and an argument of the wrong type throws ClassCastException.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchInvoker implements Function2 {

    @Override
    public final Object invoke(
            Object state, Object continuation) {
        this.activity.onLaunchState((LaunchState) state, (Continuation) continuation);
        return null;
    }

    public final LaunchActivity activity;

    public LaunchInvoker(LaunchActivity activity) {
        this.activity = activity;
    }
}
