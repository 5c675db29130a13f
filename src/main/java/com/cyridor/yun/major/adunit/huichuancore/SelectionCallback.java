/*
 * type holds bit flags, so type & 2 tests the lock-screen choice.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 用户的选择：type 为 WallpaperManager 的 FLAG_SYSTEM(1)、FLAG_LOCK(2) 或两者(3)。
 */
public interface SelectionCallback {
    void onChoice(int type, boolean status);
}
