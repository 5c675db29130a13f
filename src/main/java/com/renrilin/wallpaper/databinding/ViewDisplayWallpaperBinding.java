/*
 * Binds view_display_wallpaper. bind passes the given view to the constructor, which looks up the
 * video layout, the wallpaper and cover images, the loading bar and the video container once by
 * id. Callers then use the public fields instead of repeated lookups.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

/**
 * Binding of the layout view_display_wallpaper.xml (written by hand: this build has no view-binding generator).
 */
public final class ViewDisplayWallpaperBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final ImageView wallpaperImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ProgressBar videoLoading;
    @NonNull
    public final FrameLayout videoContainer;

    private ViewDisplayWallpaperBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById searches the root and all its descendants, and an id missing from the
        // layout leaves that field null.
        this.videoLayout = rootView.findViewById(R.id.video_layout);
        this.wallpaperImage = rootView.findViewById(R.id.wallpaper_image);
        this.coverImage = rootView.findViewById(R.id.cover_image);
        this.videoLoading = rootView.findViewById(R.id.video_loading);
        this.videoContainer = rootView.findViewById(R.id.video_container);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDisplayWallpaperBinding bind(@NonNull View rootView) {
        return new ViewDisplayWallpaperBinding(rootView);
    }
}
