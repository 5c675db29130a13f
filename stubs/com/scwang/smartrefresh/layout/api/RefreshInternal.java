package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adunit.huichuancore.RefreshLayoutApi;
import com.cyridor.yun.major.adunit.huichuancore.RefreshStateListener;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): a header or footer of a refresh layout. It is told each
 * state change, and on finish says how many milliseconds the layout waits before it closes.
 */
public interface RefreshInternal extends RefreshStateListener {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    int onFinish(@NonNull RefreshLayoutApi refreshLayout, boolean success);
}
