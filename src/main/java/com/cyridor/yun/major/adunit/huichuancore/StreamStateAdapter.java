/*
 * Wraps a preview stream state observer as an arch Function. Applying it to any input marks the
 * preview as STREAMING and returns null, ignoring the input.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewView;

public final class StreamStateAdapter implements Function {
    public StreamStateAdapter(PreviewStreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final Object apply(Object obj) {
        observer.updatePreviewStreamState(PreviewView.StreamState.STREAMING); return null;
    }
    public final PreviewStreamStateObserver observer;
}
