/*
 * Read access to an ad's string fields.
 */
package com.elravo.sdk.common.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告数据的字段
 */
public class AdData {

    @NonNull
    private final Map<String, String> values;

    public AdData(@NonNull Map<String, String> values) {
        // The map is kept by reference, so later changes made by the caller show through getValue.
        this.values = values;
    }

    @Nullable
    public String getValue(String key) {
        // Null when the key is absent.
        return values.get(key);
    }

    /**
     * 字段的副本，调用方可以修改
     */
    @NonNull
    public Map<String, String> getValueMap() {
        return new HashMap<>(values);
    }
}
