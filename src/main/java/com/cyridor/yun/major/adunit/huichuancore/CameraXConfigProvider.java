/*
 * Wraps a ready CameraXConfig so it can be supplied wherever a CameraXConfig.Provider is expected;
 * getCameraXConfig returns the same instance on each call.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig config) {
        this.config = config;
    }

    @Override // androidx.camera.core.CameraXConfig.Provider
    public final CameraXConfig getCameraXConfig() {
        return this.config;
    }
}
