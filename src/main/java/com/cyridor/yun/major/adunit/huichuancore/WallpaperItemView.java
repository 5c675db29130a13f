/*
 * Shared page type: one adapter binds, reads back and tells apart both page kinds through setData,
 * getData and getWallpaperType.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

/**
 * 壁纸详情页的一项（LazyWallpaperAdapter 绑定它）：视频页是 WallpaperItem，图片页是 WallpaperDetailItem。
 */
public interface WallpaperItemView {
    void setData(WallPaperSourceBean.RecordsBean data, int position);

    WallPaperSourceBean.RecordsBean getData();

    int getWallpaperType();
}
