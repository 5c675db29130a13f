/*
 * Each method is one action HomeTabController asks of the screen: showing tabs with a from-cache
 * flag, switching tab, loading, hiding ads, and the guide and back hints.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.stepaward.base.bean.MainTabBean;

import java.util.List;

/**
 * The main screen as HomeTabController drives it.
 */
public interface TabView {
    void showTabs(List<MainTabBean> tabs, boolean fromCache);

    void onTabChanged(Integer index);

    void setBottomVisibility(int visibility);

    void showLoading();

    void hideLoading();

    void hideAds();

    void showGuideStep1();

    void showGuideStep2();

    void showGuideDone();

    void showGuideHint();

    void showBackHint();
}
