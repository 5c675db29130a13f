/*
 * Has a single reset call and holds no state of its own.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 壁纸详情中的一页：离开屏幕时复位。
 */
public interface WallpaperPreviewLayout {
    void reset();
}
