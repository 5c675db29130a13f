/*
 * A singleton stores one boolean per wallpaper under "favorite_" followed by the record id, so id
 * 42 is kept under "favorite_42". toggle stores the state it is given rather than flipping the
 * stored one, then reports it to the callback, in that order.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

/**
 * 收藏：每张壁纸是否收藏存于本机（MmkvStore）。
 */
public class FavoriteManager {
    private static final String KEY_PREFIX = "favorite_";
    private static final FavoriteManager INSTANCE = new FavoriteManager();

    public static FavoriteManager getInstance() {
        return INSTANCE;
    }

    public boolean isFavorite(WallPaperSourceBean.RecordsBean record) {
        return MmkvStore.getBoolean(KEY_PREFIX + record.getId());
    }

    /**
     * 记下新的收藏状态 isFavorite，并告知 callback。
     */
    public void toggle(WallPaperSourceBean.RecordsBean record, boolean isFavorite, FavoriteCallback callback) {
        MmkvStore.putBoolean(KEY_PREFIX + record.getId(), isFavorite);
        callback.onResult(isFavorite);
    }
}
