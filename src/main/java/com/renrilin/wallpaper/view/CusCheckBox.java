/*
 * Turns a LinearLayout holding an icon and a text into a checkbox. A click anywhere on it toggles
 * the state, and the icon's selected state mirrors that state. A registered listener hears each
 * real change. Clicks and toggle both go through setChecked, the single place that updates the
 * icon and calls the listener.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renrilin.wallpaper.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CusCheckBox extends LinearLayout implements Checkable {
    /**
     * Starts false. Writing this field directly skips the icon update and the listener, so
     * setChecked is the way to change it.
     */
    public boolean checked;
    public ImageView iconView;
    public TextView contentText;
    public OnCheckedChangeListener onCheckedChangeListener;

    public CusCheckBox(Context context) {
        this(context, null);
    }

    public CusCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_custom_checkbox, this);
        iconView = findViewById(R.id.cb_icon);
        contentText = findViewById(R.id.cb_content);
        // The listener sits on the whole layout, so tapping the text toggles the box just as
        // tapping the icon does.
        setOnClickListener(v -> {
            onBoxClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onBoxClick(View v) {
        toggle();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing: there is no icon update and no callback. For
        // example, calling setChecked(true) twice fires the listener once.
        if (this.checked != checked) {
            this.checked = checked;
            iconView.setSelected(checked);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, this.checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Only one listener is kept, so a new one replaces the old; passing null removes it.
     */
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * Callback invoked when the checked state of the check box changes.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of the check box has changed.
         *
         * @param checkBox  the check box whose checked state has changed.
         * @param isChecked the new checked state.
         */
        void onCheckedChanged(CusCheckBox checkBox, boolean isChecked);
    }

}
