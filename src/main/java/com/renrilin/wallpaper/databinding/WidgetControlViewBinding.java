/*
 * Resolves the control widget's buttons, panels and side views from an inflated root in one pass,
 * inside the constructor that bind calls, and holds them in final fields. getRoot returns that
 * same root. The binding keeps no other state, so a second bind on the same root yields the same
 * views.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

/**
 * Binding of the layout widget_control_view.xml (written by hand: this build has no view-binding generator).
 */
public final class WidgetControlViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView toggleButton;
    @NonNull
    public final View collapsedView;
    @NonNull
    public final View sideView;
    @NonNull
    public final LinearLayout extraPanel;
    @NonNull
    public final TextView extraButton;

    private WidgetControlViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById is generic, so each result is cast to the field's declared type. A view of
        // another class under one of these ids makes bind throw ClassCastException.
        this.buttonContainer = rootView.findViewById(R.id.button_container);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.toggleButton = rootView.findViewById(R.id.toggle_button);
        this.collapsedView = rootView.findViewById(R.id.collapsed_view);
        this.sideView = rootView.findViewById(R.id.side_view);
        this.extraPanel = rootView.findViewById(R.id.extra_panel);
        this.extraButton = rootView.findViewById(R.id.extra_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetControlViewBinding bind(@NonNull View rootView) {
        return new WidgetControlViewBinding(rootView);
    }
}
