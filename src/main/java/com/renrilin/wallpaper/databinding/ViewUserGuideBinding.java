/*
 * Looks up the guide layout's five views by id once, in the private constructor that bind calls,
 * and keeps them in final fields for callers to read; getRoot returns the view that was passed in.
 * bind inflates nothing, so rootView must already hold the inflated layout.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

/**
 * Binding of the layout view_user_guide.xml (written by hand: this build has no view-binding generator).
 */
public final class ViewUserGuideBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View mainTip;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final View hintText;
    @NonNull
    public final View secondaryHint;
    @NonNull
    public final View topHint;

    private ViewUserGuideBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById searches rootView and all its descendants and returns the first view that
        // carries the id.
        this.mainTip = rootView.findViewById(R.id.main_tip);
        this.hintLayout = rootView.findViewById(R.id.hint_layout);
        this.hintText = rootView.findViewById(R.id.hint_text);
        this.secondaryHint = rootView.findViewById(R.id.secondary_hint);
        this.topHint = rootView.findViewById(R.id.top_hint);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserGuideBinding bind(@NonNull View rootView) {
        return new ViewUserGuideBinding(rootView);
    }
}
