/*
 * Gestures, nested scrolls and finish calls all end in setState, which is the only writer of
 * state, and in moveTo, which sets the header, footer and content offsets at once. A drag starts
 * only from the None state, and finishRefresh or finishLoadMore acts only while the matching
 * Refreshing or Loading state holds.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served), with the members the app calls under the library's
 * names. Its content is its child from the layout; the header sits above it and the footer below. Pulled
 * down at the top of the content past the header's height and released, it refreshes; pulled up at the end
 * past the footer's height and released, or scrolled past the end (nested scrolling, auto load more), it
 * loads more. It calls the listener, shows the header or footer until finishRefresh / finishLoadMore,
 * and tells the header and footer each state change.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private View content;
    private RefreshInternal header;
    private RefreshInternal footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableNestedScroll;
    private boolean enableFooterTranslationContent = true;
    private float headerMaxDragRate = 2.5f;
    private RefreshState state = RefreshState.None;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        enableNestedScroll = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        enableFooterTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshInternal header) {
        this.header = replace(this.header, header);
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshInternal footer) {
        this.footer = replace(this.footer, footer);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        finish(RefreshState.Refreshing, header, RefreshState.RefreshFinish);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        finish(RefreshState.Loading, footer, RefreshState.LoadFinish);
        return this;
    }

    private RefreshInternal replace(RefreshInternal old, RefreshInternal part) {
        if (old != null) {
            removeView(old.getView());
        }
        addView(part.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return part;
    }

    private void finish(RefreshState running, RefreshInternal part, RefreshState finished) {
        if (state != running) {
            return;
        }
        int delay = part == null ? 0 : part.onFinish(this, true);
        setState(finished);
        postDelayed(() -> {
            moveTo(0);
            setState(RefreshState.None);
        }, delay);
    }

    private int height(RefreshInternal part) {
        return part == null ? 0 : part.getView().getMeasuredHeight();
    }

    /**
     * Here only onStateChanged, plus onFinish in finish, reach the header and footer;
     * SmartRefreshLayout also tells them of each move, of the release and of the start of the
     * refresh or load animation.
     */
    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    /**
     * The offset is set in one step, unlike SmartRefreshLayout, which animates the header, footer
     * and content to each new position, as on release and on finish.
     */
    private void moveTo(float offset) {
        if (header != null) {
            header.getView().setTranslationY(offset);
        }
        if (footer != null) {
            footer.getView().setTranslationY(offset);
        }
        content.setTranslationY(offset > 0 || enableFooterTranslationContent ? offset : 0);
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        moveTo(-height(footer));
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(exactWidth, child == content ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        content.layout(0, 0, width, height);
        if (header != null) {
            header.getView().layout(0, -height(header), width, 0);
        }
        if (footer != null) {
            footer.getView().layout(0, height, width, height + height(footer));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev.getY() - downY);
        }
        return dragging;
    }

    private void startDrag(float dy) {
        if (dragging || state != RefreshState.None) {
            return;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragging = pullingDown = true;
        } else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
            dragging = true;
            pullingDown = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDrag(dy);
                if (dragging) {
                    pull(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Past the header's height the offset keeps rising in step with the finger until the cap,
     * whereas SmartRefreshLayout's drag slows more and more there.
     */
    private void pull(float offset) {
        if (pullingDown) {
            int headerHeight = height(header);
            offset = Math.max(0, Math.min(offset, headerHeight * headerMaxDragRate));
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int footerHeight = height(footer);
            offset = Math.min(0, Math.max(offset, -footerHeight * 2));
            setState(offset <= -footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveTo(offset);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            // The state goes straight to Refreshing; SmartRefreshLayout first passes through
            // RefreshReleased while the header moves to its height.
            setState(RefreshState.Refreshing);
            moveTo(height(header));
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            startLoading();
        } else {
            moveTo(0);
            setState(RefreshState.None);
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return enableNestedScroll && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed > 0 && enableLoadMore && enableAutoLoadMore && state == RefreshState.None) {
            startLoading();
        }
    }
}
