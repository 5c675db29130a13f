/*
 * Adapts a fixed CameraX instance to a Function: apply ignores its argument and always returns the
 * CameraX given to the constructor.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraXInstanceFunction implements Function {
    public final CameraX cameraX;

    public CameraXInstanceFunction(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return this.cameraX;
    }
}
