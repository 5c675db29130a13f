// Stand-in for CameraX's CameraConfig (androidx.camera:camera-core is not served here).
package androidx.camera.core.impl;

/**
 * Adds nothing to ReadableConfig in this stub, unlike CameraX's CameraConfig, which declares its
 * own option getters.
 */
public interface CameraConfig extends ReadableConfig {
}
