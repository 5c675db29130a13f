/*
 * Decides whether Dai applies to a slot and creates the parameter map handed to the model.
 */
package com.elravo.dai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class DaiHelper {

    public static boolean isDaiEnabled(@Nullable String slotKey) {
        // Both must hold: a null or empty slot key returns false before the switch is consulted.
        return StringUtil.isNotEmpty(slotKey) && DaiSwitch.isEnabled();
    }

    /**
     * 运行模型的参数表
     */
    @NonNull
    public static Map<String, Object> createParamMap() {
        return new HashMap<>(8);
    }
}
