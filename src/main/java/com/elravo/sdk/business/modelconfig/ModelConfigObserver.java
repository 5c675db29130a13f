/*
 * Receives a module's config type, a possibly null value and allowFallback; the module name
 * decides which updates it gets.
 */
package com.elravo.sdk.business.modelconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ModelConfigObserver {

    void onConfigChanged(@NonNull String configType, @Nullable String configValue, int allowFallback);

    @NonNull
    String getModuleName();
}
