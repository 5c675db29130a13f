package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 接收壁纸操作的宿主（详情页）。
 */
public interface WallpaperTarget {
}
