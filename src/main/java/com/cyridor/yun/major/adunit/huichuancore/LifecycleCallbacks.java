/*
 * A pair of callbacks for start and stop events, with no arguments or results.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public interface LifecycleCallbacks {

    void onStart();

    void onStop();
}
