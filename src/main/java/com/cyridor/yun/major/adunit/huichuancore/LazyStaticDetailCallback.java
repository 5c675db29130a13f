/*
 * Network callback for one wallpaper record: a success binds the record into the view it was built
 * with, and a failure leaves that view unchanged.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;

/**
 * 详情到达后填入图片壁纸页。
 */
public class LazyStaticDetailCallback implements IResponse<WallPaperSourceBean.RecordsBean> {
    private final LazyStaticWallpaperView view;

    public LazyStaticDetailCallback(LazyStaticWallpaperView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(WallPaperSourceBean.RecordsBean data) {
        // Passes the view's own position field, so the record binds at the slot the view already
        // holds.
        view.bindData(data, view.position);
    }

    @Override
    public void onFailure(String errCode, String msg) {
    }
}
