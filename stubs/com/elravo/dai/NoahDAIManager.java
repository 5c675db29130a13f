/*
 * Stand-in for the on-device DAI decision engine (model download and inference cannot be had here).
 * It answers each request at once through its callback from the request's own data: each parameter
 * comes back under its own key, JSON array text parsed into a fastjson JSONArray.
 */
package com.elravo.dai;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.elravo.api.IDAICallback;

import java.util.HashMap;
import java.util.Map;

public class NoahDAIManager {

    private static final NoahDAIManager INSTANCE = new NoahDAIManager();

    public static NoahDAIManager getInstance() {
        return INSTANCE;
    }

    public void runScene(@NonNull String scene, String sceneConfig, @NonNull Map<String, Object> params,
                         @NonNull IDAICallback callback) {
        callback.onResult(scene, true, answer(params));
    }

    public void runModel(String moduleName, @NonNull String modelName, @NonNull Map<String, Object> params,
                         @NonNull IDAICallback callback) {
        callback.onResult(modelName, true, answer(params));
    }

    private static Map<String, Object> answer(Map<String, Object> params) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String && ((String) value).startsWith("[")) {
                try {
                    value = JSON.parseArray((String) value);
                } catch (JSONException ignored) {
                    // not a JSON array: it comes back as text
                }
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }
}
