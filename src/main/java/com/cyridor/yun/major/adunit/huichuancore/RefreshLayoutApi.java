package com.cyridor.yun.major.adunit.huichuancore;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface RefreshLayoutApi {
    @NonNull
    ViewGroup getLayout();

    public RefreshLayoutApi setEnableAutoLoadMore(boolean enabled);

    public RefreshLayoutApi setEnableNestedScroll(boolean enabled);

    public RefreshLayoutApi setHeaderMaxDragRate(@FloatRange(from = 1, to = 10)float rate);
}
