/*
 * Page contract for video wallpapers whose setData default forwards to bindWallpaper, so the
 * adapter needs only the WallpaperItemView type to bind it with its record and position.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

/**
 * 视频壁纸页：设为壁纸、下载、收藏。
 */
public interface WallpaperItem extends WallpaperItemView {
    void bindWallpaper(WallPaperSourceBean.RecordsBean wallpaper, int position);

    void showImage();

    void setWallpaper(WallpaperTarget target, boolean isLocked, int from);

    void download(WallpaperTarget target, boolean isLocked);

    void toggleFavorite(boolean isFavorite);

    @Override
    default void setData(WallPaperSourceBean.RecordsBean data, int position) {
        bindWallpaper(data, position);
    }
}
