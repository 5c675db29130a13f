// Stand-in for CameraX's CameraConfigs (androidx.camera:camera-core is not served here).
package androidx.camera.core.impl;

public final class CameraConfigs {
    private CameraConfigs() {
    }

    /** A camera config with no options set. */
    public static CameraConfig emptyConfig() {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        return () -> options;
    }
}
