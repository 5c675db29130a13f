/*
 * Stand-in for the ad SDK's DAI callback interface (com.elravo.api): the SDK is not served.
 */
package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface IDAICallback {

    void onResult(@NonNull String scene, boolean success, @Nullable Map<String, Object> result);
}
