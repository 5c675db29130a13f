// Stand-in for CameraX's CameraX (androidx.camera:camera-core is not served here; it drives the camera device).
// It carries the lambda bodies the app's camera pieces call, under the names they call.
package androidx.camera.core;

public final class CameraX {
    /** The config provider of initialize: hands back the config. */
    public static CameraXConfig _lambda$initialize$0(CameraXConfig config) {
        return config;
    }

    /** The config provider of configureInstance: hands back the config. */
    public static CameraXConfig _lambda$configureInstance$1(CameraXConfig config) {
        return config;
    }

    /** The step that turns a finished initialisation into the instance. */
    public static CameraX _lambda$getInstanceLocked$6(CameraX cameraX, Void unused) {
        return cameraX;
    }
}
