/*
 * Holds a static switch that gates a restriction check. When it is on, a non-empty override string
 * decides the result first. Otherwise the result comes from the net config string chosen by the
 * net mode, 0 picking the default, checked for a decoded marker.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class NetworkSwitch {

    public static boolean enabled;


    public static boolean isRestricted() {

        if (!enabled) return false;

        String override = NetworkHelper.getOverride();

        if (!override.isEmpty()) {
            return override.contains(StringCodec.decode(""));
        }

        int type = ConfigManager.getInstance().getParams().getNetMode();

        String netConfig = (type == 0 ? ConfigManager.getInstance().getParams().getDefaultNetConfig() :
                ConfigManager.getInstance().getParams().getAlternateNetConfig());

        return netConfig.contains(StringCodec.decode(""));

    }


    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean newStatus) {
        enabled = newStatus;
    }
}
