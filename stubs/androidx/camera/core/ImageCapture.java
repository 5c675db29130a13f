// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core is not served here; it drives the camera device).
package androidx.camera.core;

public final class ImageCapture {
    /** The step after the pre-capture: its result is dropped. */
    public static Void _lambda$preTakePicture$13(Boolean result) {
        return null;
    }
}
