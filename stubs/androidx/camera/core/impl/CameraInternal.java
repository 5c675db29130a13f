// Stand-in for CameraX's CameraInternal (androidx.camera:camera-core is not served here; it drives the camera device).
package androidx.camera.core.impl;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

/**
 * Only these two getters exist here; CameraX's CameraInternal also opens, closes and attaches use
 * cases.
 */
public interface CameraInternal {
    CameraControl getCameraControlInternal();

    CameraInfo getCameraInfoInternal();
}
