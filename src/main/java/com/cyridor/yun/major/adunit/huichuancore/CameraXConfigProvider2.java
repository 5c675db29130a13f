package com.cyridor.yun.major.adunit.huichuancore;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider2 implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider2(CameraXConfig config) {
        this.config = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig config = this.config;
        CameraX._lambda$configureInstance$1(config);
            return config;
    }

}
