/*
 * Recomputed on every call from DaiConfigManager's current configs, so the switch follows config
 * changes.
 */
package com.elravo.dai;

import com.elravo.dai.config.DaiConfigManager;
import com.elravo.sdk.util.CollectionUtil;

/**
 * Dai 总开关：下发了模型配置才开启
 */
public class DaiSwitch {

    public static boolean isEnabled() {
        return !CollectionUtil.isListEmpty(DaiConfigManager.getInstance().getAllConfigs());
    }
}
