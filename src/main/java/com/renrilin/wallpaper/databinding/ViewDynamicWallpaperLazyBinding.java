/*
 * Binds view_dynamic_wallpaper_lazy. bind passes the given view to the constructor, which looks up
 * the cover image, the LazyControlView, the loading bar and the video container once by id, so
 * callers reach them through the public fields.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.realpage.details.view.real.LazyControlView;

/**
 * Binding of the layout view_dynamic_wallpaper_lazy.xml (written by hand: this build has no view-binding generator).
 */
public final class ViewDynamicWallpaperLazyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LazyControlView controlView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FrameLayout videoContainer;

    private ViewDynamicWallpaperLazyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.coverImage = rootView.findViewById(R.id.cover_image);
        // The result of findViewById is cast to the field's type on assignment, so a view of
        // another type under control_view throws ClassCastException here.
        this.controlView = rootView.findViewById(R.id.control_view);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.videoContainer = rootView.findViewById(R.id.video_container);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDynamicWallpaperLazyBinding bind(@NonNull View rootView) {
        return new ViewDynamicWallpaperLazyBinding(rootView);
    }
}
