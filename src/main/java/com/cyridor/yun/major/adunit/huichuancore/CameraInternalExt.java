/*
 * Static helpers for a CameraX CameraInternal. The control, info and camera-set lookups delegate
 * to the given camera. getCameraConfig ignores the camera and always returns CameraX's empty
 * config.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraInternalExt {
    @NonNull
    public static CameraConfig getCameraConfig(CameraInternal camera) {
        return CameraConfigs.emptyConfig();
    }

    public static void applyConfig(CameraInternal camera, CameraConfig config) throws CameraUseCaseAdapter.CameraException {
    }

    @NonNull
    public static CameraControl getCameraControl(CameraInternal camera) {
        return camera.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo getCameraInfo(CameraInternal camera) {
        return camera.getCameraInfoInternal();
    }

    @NonNull
    public static LinkedHashSet getCameraSet(CameraInternal camera) {
        // Wraps the one camera in an insertion-ordered set, so callers that expect a camera set
        // get a set of size one.
        return new LinkedHashSet<>(Collections.singleton(camera));
    }
}
