// Stand-in for CameraX's CameraUseCaseAdapter (androidx.camera:camera-core is not served here).
package androidx.camera.core.internal;

public final class CameraUseCaseAdapter {
    /**
     * CameraX's CameraException also has constructors taking a message or a cause; this one has
     * none.
     */
    public static final class CameraException extends Exception {
    }
}
