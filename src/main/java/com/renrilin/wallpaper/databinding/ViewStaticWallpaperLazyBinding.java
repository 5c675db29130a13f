/*
 * Binds view_static_wallpaper_lazy. bind passes the view to the constructor, which looks up the
 * wallpaper image and the ControlView once by id.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.view.ControlView;

/**
 * Binding of the layout view_static_wallpaper_lazy.xml (written by hand: this build has no view-binding generator).
 */
public final class ViewStaticWallpaperLazyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivWallpaper;
    @NonNull
    public final ControlView controlView;

    private ViewStaticWallpaperLazyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivWallpaper = rootView.findViewById(R.id.iv_wallpaper);
        // A view under control_view that is not a ControlView throws ClassCastException on this
        // assignment.
        this.controlView = rootView.findViewById(R.id.control_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStaticWallpaperLazyBinding bind(@NonNull View rootView) {
        return new ViewStaticWallpaperLazyBinding(rootView);
    }
}
