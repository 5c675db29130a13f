/*
 * Serves as a refresh header: the refresh layout takes the view from getView, moves it with the
 * pull as the Translate style sets, and reports state changes. Those state changes show or hide
 * the centered spinner.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The list's pull-to-refresh header: a spinner that shows while the list is pulled down or refreshing.
 */
public class CusRefreshLayout extends FrameLayout implements RefreshInternal {
    private final ProgressBar progressView;

    public CusRefreshLayout(Context context) {
        super(context);
        progressView = new ProgressBar(context);
        // INVISIBLE rather than GONE, so the spinner keeps its space and appears without a new
        // layout pass.
        progressView.setVisibility(View.INVISIBLE);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any state other than None shows the spinner, for example pulling down or refreshing; a
        // return to None hides it.
        progressView.setVisibility(newState == RefreshState.None ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // There is nothing to animate on finish, so zero is returned.
        return 0;
    }
}
