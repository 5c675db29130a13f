/*
 * Wraps the root view of view_ad_container without looking up any child. bind only stores the view
 * it is given, and getRoot returns that same view.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

/**
 * Binding of the layout view_ad_container.xml (written by hand: this build has no view-binding generator).
 */
public final class ViewAdContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewAdContainerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdContainerBinding bind(@NonNull View rootView) {
        return new ViewAdContainerBinding(rootView);
    }
}
