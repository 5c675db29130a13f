/*
 * Adapts LaunchAdActivity.runLaunchTask to a Kotlin Function2 of scope and continuation; invoke
 * casts both arguments, forwards them to the activity and always returns null.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.stepaward.module.lauch.LaunchAdActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchAdInvoker implements Function2 {
    public final LaunchAdActivity activity;

    public LaunchAdInvoker(LaunchAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.activity.runLaunchTask((CoroutineScope) scope, (Continuation) continuation);
        return null;
    }
}
