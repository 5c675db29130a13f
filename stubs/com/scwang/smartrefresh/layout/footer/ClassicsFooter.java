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
 * title, and the texts a subclass shows per state. Its fields carry the names the app's subclass reads.
 */
public abstract class ClassicsFooter extends LinearLayout implements RefreshInternal {
    /** The arrow. */
    protected View o0oOoOO0;
    /** The spinner. */
    protected View o000OOoO;
    /** The title. */
    protected TextView ooOoo0o;
    /** No more data: the footer no longer follows the states. */
    protected boolean oOooooOO;
    /** The texts: pull up, release, loading, refreshing and finished. */
    protected String oO0O0O0o = "Pull up to load more";
    protected String oOo0o0oo = "Release to load";
    protected String ooooooOo = "Loading";
    protected String oOO00oo0 = "Refreshing";
    protected String ooO0Oo0o;

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        o0oOoOO0 = arrow;
        o000OOoO = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        ooOoo0o = new TextView(context);
        ooOoo0o.setText(oO0O0O0o);
        addView(o0oOoOO0);
        addView(o000OOoO);
        addView(ooOoo0o);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
