/*
 * Shows a favourite state on the control bar of a wallpaper detail page; only the dynamic and
 * static wallpaper views are handled.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.view.View;

import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;

/**
 * 收藏结果显示在该页的控制栏上。
 */
public class FavoriteCallback {
    private final View page;

    public FavoriteCallback(View page) {
        this.page = page;
    }

    public void onResult(boolean isFavorite) {
        // Any other kind of page is ignored without error, so no control bar changes for it.
        if (page instanceof LazyDynamicWallpaperView) {
            ((LazyDynamicWallpaperView) page).binding.controlView.setFavorite(isFavorite);
        } else if (page instanceof LazyStaticWallpaperView) {
            ((LazyStaticWallpaperView) page).binding.controlView.setFavorite(isFavorite);
        }
    }
}
