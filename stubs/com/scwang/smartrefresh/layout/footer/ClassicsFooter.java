package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served): a row of an arrow, a spinner and a
 * title, and the texts a subclass shows per state. Its fields carry the library's names, which the app's
 * subclass reads.
 */
public abstract class ClassicsFooter extends LinearLayout implements RefreshInternal {
    /** The arrow. */
    protected View mArrowView;
    /** The spinner. */
    protected View mProgressView;
    /** The title. */
    protected TextView mTitleText;
    /** No more data: the footer no longer follows the states. */
    protected boolean mNoMoreData;
    /** The texts: pull up, release, loading, refreshing and finished. */
    protected String mTextPulling = "Pull up to load more";
    protected String mTextRelease = "Release to load";
    protected String mTextLoading = "Loading";
    protected String mTextRefreshing = "Refreshing";
    protected String mTextFinish;

    /**
     * Only this three-argument constructor exists here, and the class is abstract; the library's
     * ClassicsFooter also has one- and two-argument constructors and itself implements
     * getSpinnerStyle, onFinish and onStateChanged.
     */
    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        mArrowView = arrow;
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mTitleText = new TextView(context);
        mTitleText.setText(mTextPulling);
        addView(mArrowView);
        addView(mProgressView);
        addView(mTitleText);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
