/*
 * Delegates to kotlinx's internal systemProp, which gives the default when the property is unset;
 * the private constructor prevents instances.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Reads the system properties that tune the coroutine machinery.
 */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static boolean readBoolean(String propertyName, boolean defaultValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue);
    }
}
