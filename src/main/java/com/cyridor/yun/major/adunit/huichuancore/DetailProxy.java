/*
 * Adds onAction to WallpaperTarget; ControlActions always passes false for hasGuideClicked.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 详情页宿主：在当前页执行操作（WallpaperActionManager 的 ACTION_*）。
 */
public interface DetailProxy extends WallpaperTarget {
    void onAction(int action, boolean hasGuideClicked);
}
