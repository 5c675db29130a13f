// Stand-in for CameraX's CameraControl (androidx.camera:camera-core is not served here).
package androidx.camera.core;

/**
 * Empty in this stub, unlike CameraX's CameraControl, which has calls such as enableTorch and
 * setZoomRatio.
 */
public interface CameraControl {
}
