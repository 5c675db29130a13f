/*
 * Has one method, which takes the Application; each implementation does its own setup in it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Application;

/**
 * A part of the app that is set going once, when the Application starts.
 */
public interface ApplicationInitializer {
    void init(Application application);
}
