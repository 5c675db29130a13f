/*
 * Starts a service by class name inside this app's own package, because setClassName takes the
 * package from the given context. A null or empty name does nothing.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Starts a service of this app by its class name.
 */
public class LaunchHelper {
    public static void launch(Context context, String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return;
        }
        context.startService(new Intent().setClassName(context, serviceName));
    }
}
