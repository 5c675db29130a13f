// Stand-in for CameraX's PreviewStreamStateObserver (androidx.camera:camera-view is not served here; it watches the
// camera's preview stream). Public here, so that the app's StreamStateAdapter reaches it.
package androidx.camera.view;

public final class PreviewStreamStateObserver {
    public boolean streaming;

    /** The preview stream has started: the preview is streaming. */
    public Void o0o0Oo0O(Void unused) {
        streaming = true;
        return null;
    }
}
