// Stand-in for CameraX's CameraInfo (androidx.camera:camera-core is not served here).
package androidx.camera.core;

/**
 * Empty in this stub, unlike CameraX's CameraInfo, which reports things such as sensor rotation
 * and flash.
 */
public interface CameraInfo {
}
