/*
 * Supplies the view group an ad is placed in; getContainerView simply returns getContainer.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.ViewGroup;

/**
 * Where an ad is shown.
 */
public interface AdViewContainer {
    ViewGroup getContainer();

    default ViewGroup getContainerView() {
        return getContainer();
    }
}
