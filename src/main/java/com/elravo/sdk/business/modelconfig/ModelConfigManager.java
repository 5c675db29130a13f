/*
 * Fans pushed model configs out to the registered observers by module name.
 */
package com.elravo.sdk.business.modelconfig;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 把下发的模型配置交给对应模块的观察者
 */
public class ModelConfigManager {

    private static final ModelConfigManager INSTANCE = new ModelConfigManager();

    private final List<ModelConfigObserver> observers = new CopyOnWriteArrayList<>();

    public static ModelConfigManager getInstance() {
        return INSTANCE;
    }

    public void addConfigObserver(@NonNull ModelConfigObserver observer) {
        // Adding the same observer twice makes it receive each matching update twice.
        observers.add(observer);
    }

    public void updateConfig(@NonNull String moduleName, @NonNull String configType, @Nullable String configValue,
                             int allowFallback) {
        for (ModelConfigObserver observer : observers) {
            // Every observer with that name is called; with no match the config is dropped, not
            // stored, so observers added later never get it.
            if (TextUtils.equals(moduleName, observer.getModuleName())) {
                observer.onConfigChanged(configType, configValue, allowFallback);
            }
        }
    }
}
