/*
 * A coroutine Job that also yields its result, through getCompleted, once it has completed.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.Job;

public interface DeferredJob<T> extends Job{
    @ExperimentalCoroutinesApi
    T getCompleted();
}
