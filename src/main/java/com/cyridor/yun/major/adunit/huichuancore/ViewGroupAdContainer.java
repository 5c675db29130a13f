/*
 * Wraps the ViewGroup handed in at construction and returns that same instance from getContainer,
 * never a new view.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.ViewGroup;

/**
 * The view an ad is shown in.
 */
public class ViewGroupAdContainer implements AdViewContainer {
    private final ViewGroup container;

    public ViewGroupAdContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }
}
