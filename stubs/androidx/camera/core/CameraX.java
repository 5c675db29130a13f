// Stand-in for CameraX's CameraX (androidx.camera:camera-core is not served here; it drives the camera device).
package androidx.camera.core;

/**
 * Empty in this stub, so it opens no camera at all.
 */
public final class CameraX {
}
