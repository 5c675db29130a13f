// Stand-in for CameraX's PreviewStreamStateObserver (androidx.camera:camera-view is not served here; it watches the
// camera's preview stream). Public here, so that the app's StreamStateAdapter reaches it.
package androidx.camera.view;

public final class PreviewStreamStateObserver {
    public PreviewView.StreamState previewStreamState = PreviewView.StreamState.IDLE;

    /** The preview stream's state changes (to STREAMING once the stream has started). */
    public void updatePreviewStreamState(PreviewView.StreamState streamState) {
        // Only stores the state; CameraX's observer also posts a changed state to the preview's
        // LiveData.
        previewStreamState = streamState;
    }
}
