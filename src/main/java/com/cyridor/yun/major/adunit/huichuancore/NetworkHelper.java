/*
 * A public static string that any code may assign; getOverride returns its current value, which is
 * empty at first.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The network config that overrides the SDK's own, empty when none is set.
 */
public class NetworkHelper {

    public static String override = "";

    public static String getOverride() {
        return override;
    }
}
