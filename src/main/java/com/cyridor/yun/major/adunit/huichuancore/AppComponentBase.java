/*
 * Holds the Application handed to init so subclasses can reach it later through getApplication or
 * getApplicationContext. Both getters only read mApplication, so they return null until init has
 * run.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class AppComponentBase implements ApplicationInitializer {

    public Application mApplication;

    public final Application getApplication() {
        long methodStartTime = System.currentTimeMillis();

        Application application = mApplication;

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1742461487583L) {
            System.out.println(methodDuration + "ms)");
        }
        return application;
    }

    public final Context getApplicationContext() {
        long methodStartTime = System.currentTimeMillis();

        // The Application itself is returned as the context, since Application is a Context
        // subclass.
        Context context = mApplication;

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1742461487583L) {
            System.out.println(methodDuration + "ms)");
        }
        return context;
    }

    /**
     * Subclasses that override init must call super, because this is the only place mApplication
     * is set; without it both getters keep returning null.
     */
    @CallSuper
    @Override
    public void init(Application application) {
        long methodStartTime = System.currentTimeMillis();

        mApplication = application;

        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1742461487583L) {
            System.out.println(methodDuration + "ms)");
        }
    }
}
