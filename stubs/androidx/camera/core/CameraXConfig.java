// Stand-in for CameraX's CameraXConfig (androidx.camera:camera-core is not served here).
package androidx.camera.core;

/**
 * Only the Provider is here; CameraX's CameraXConfig also has a Builder, so no config can be
 * built.
 */
public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
