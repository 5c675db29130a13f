package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): a header or footer of a refresh layout. It is told each
 * state change, and on finish says how many milliseconds the layout waits before it closes.
 */
public interface RefreshInternal extends OnStateChangedListener {
    /**
     * The library's interface has more callbacks, among them onInitialized and onStartAnimator.
     */
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
