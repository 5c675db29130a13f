package com.cyridor.yun.major.adunit.huichuancore;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewStreamStateObserver;

public final class StreamStateAdapter implements Function {
    public StreamStateAdapter(PreviewStreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public final Object apply(Object obj) {
        observer.o0o0Oo0O((Void) obj); return null;
    }
    public final PreviewStreamStateObserver observer;
}
