package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its headers, footers and listeners
 * are told of it.
 */
public interface RefreshLayout {
    @NonNull
    ViewGroup getLayout();

    public RefreshLayout setEnableAutoLoadMore(boolean enabled);

    public RefreshLayout setEnableNestedScroll(boolean enabled);

    public RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1, to = 10)float rate);
}
