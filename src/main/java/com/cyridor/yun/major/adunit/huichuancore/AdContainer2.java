package com.cyridor.yun.major.adunit.huichuancore;

import android.view.ViewGroup;

/**
 * The view an ad is shown in.
 */
public class AdContainer2 implements AdViewContainer {
    private final ViewGroup container;

    public AdContainer2(ViewGroup container) {
        this.container = container;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }
}
