/*
 * A single-method callback, so a lambda can implement onResume.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public interface ResumeListener {
    void onResume();
}
