/*
 * Customises the SmartRefreshLayout classic footer. It replaces the finish text and reports a
 * scaling spinner style. It drives its own arrow, title and progress views from load-state
 * changes, because onStateChanged does not call the parent's version. onFinish returns no delay,
 * so the footer can close right away.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CusLoadMoreLayout extends ClassicsFooter {

    public CusLoadMoreLayout(Context context) {
        this(context, null);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The finish text is set here and set again in onFinish each time a load ends.
        mTextFinish = StringDecoder.decode("");
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale is the style this footer reports to the refresh layout, which uses it when the
        // footer is shown during a drag.
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        // Once no-more-data is set, state changes leave the footer's text, arrow and progress
        // views untouched.
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    // None follows a load, which hid the arrow, so the arrow is shown again and
                    // turned back to the pulling direction.
                    arrowView.setVisibility(View.VISIBLE);
                    mTitleText.setText(mTextPulling);
                    arrowView.animate().rotation(180);
                    break;
                case PullUpToLoad://上拉时
                    mTitleText.setText(mTextPulling);
                    // The arrow sits at 180 degrees while pulling and turns to 0 once releasing
                    // would start a load.
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    // During loading the arrow is hidden and the loading text is shown.
                    arrowView.setVisibility(View.GONE);
                    mTitleText.setText(mTextLoading);
                    break;
                case ReleaseToLoad://松开开始加载
                    mTitleText.setText(mTextRelease);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(mTextRefreshing);
                    arrowView.setVisibility(View.GONE);
                    break;
                case LoadFinish:
                    // Only the progress view is hidden on finish; the title keeps whatever text it
                    // had.
                    mProgressView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Resets the finish text every time a load ends, whether or not it succeeded.
        mTextFinish = StringDecoder.decode("");
        return 0;//延迟结束的毫秒数
    }

}
