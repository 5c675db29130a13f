/*
 * Page contract for image wallpapers whose generic setData is routed to bindData, so the adapter's
 * binding reaches the page's own binding.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

/**
 * 图片壁纸页：看广告解锁后执行操作，请求详情。
 */
public interface WallpaperDetailItem extends WallpaperItemView {
    void onActionClick(DetailProxy detailProxy, boolean hasGuideClicked);

    void showWithAd(DetailProxy detailProxy, boolean hasGuideClicked, int actionPosition);

    void bindData(WallPaperSourceBean.RecordsBean data, int position);

    void onVisible();

    void requestDetail(boolean fromCache);

    /**
     * Implementers provide only bindData; this default forwards the data and position unchanged.
     */
    @Override
    default void setData(WallPaperSourceBean.RecordsBean data, int position) {
        bindData(data, position);
    }
}
