// Stand-in for CameraX's PreviewView (androidx.camera:camera-view is not served here): its preview stream states.
package androidx.camera.view;

/**
 * Not a view in this stub: CameraX's PreviewView is a FrameLayout showing the preview, and only
 * its StreamState enum is kept.
 */
public final class PreviewView {
    public enum StreamState {
        IDLE,
        STREAMING
    }
}
