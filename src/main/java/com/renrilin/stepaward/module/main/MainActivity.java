/*
 * Drives the main screen through HomeTabController, which onCreate creates and hands this activity
 * to as the TabView. showTabs rebuilds one tab view per MainTabBean and selects the first tab. A
 * tap goes through selectTab to the controller, and onTabChanged swaps the page and restyles the
 * bar. tabs, fragments and the tab bar's children stay index-aligned, which both rely on.
 */
package com.renrilin.stepaward.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyridor.yun.major.adunit.huichuancore.HomeTabController;
import com.cyridor.yun.major.adunit.huichuancore.LayoutDialog;
import com.cyridor.yun.major.adunit.huichuancore.TabView;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the tabs HomeTabController loads, one page at a time above the tab bar, and the screen's ads
 * (the banner in the bottom ad area above the tab bar, the pop-up and float ads in their containers).
 */
public class MainActivity extends AppCompatActivity implements TabView {

    public HomeTabController controller;
    public List<MainTabBean> tabs = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * -1 means no page is shown yet, so any first index passed to onTabChanged differs from it.
     */
    public int selectedIndex = -1;
    public LayoutDialog guideDialog;
    private LinearLayout tabBar;
    private FrameLayout adContainer;
    private View loading;

    public static void onStartCallback() {
        ActivityUtils.startActivity(MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The views are looked up before the controller exists, so a TabView callback made from
        // any call below finds them set.
        tabBar = findViewById(R.id.main_tab_bar);
        adContainer = findViewById(R.id.main_ad_container);
        loading = findViewById(R.id.main_loading);
        controller = new HomeTabController(this, this);
        // The launch intent goes to the controller before loading starts, and later intents arrive
        // through onNewIntent.
        controller.handleIntent(getIntent());
        controller.startLoading();
        controller.checkGuideReward();
        controller.checkAccountState();
        controller.loadSplashAd();
        controller.loadNativeAd();
        controller.loadBannerAd(adContainer);
        controller.loadPopupAd(findViewById(R.id.main_popup_container));
        controller.loadFloatAd(findViewById(R.id.main_float_container));
        controller.loadInterstitialAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        controller.handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity by default, and the
        // controller decides what back does.
        controller.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the splash ad is released and before super runs.
        controller.isDestroyed = true;
        controller.releaseSplashAd();
        super.onDestroy();
    }

    @Override
    public void showTabs(List<MainTabBean> list, boolean fromCache) {
        ArrayList<BaseFragment> built = controller.buildTabFragments(list);
        // A null result leaves the current tabs, pages and bar untouched.
        if (built == null) {
            return;
        }
        tabs = list;
        fragments = built;
        // The old tab views are cleared so the bar holds exactly one child per list entry.
        tabBar.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            MainTabBean bean = list.get(i);
            TextView tab = new TextView(this);
            tab.setText(bean.getTitle());
            tab.setGravity(Gravity.CENTER);
            // GONE tabs take no space, so with 5 tabs and 1 hidden, the other 4 each get a quarter
            // of the width through the 0 width and weight 1 below.
            tab.setVisibility(controller.isHiddenTab(bean.getId()) ? View.GONE : View.VISIBLE);
            // A fresh local on each pass lets the click listener capture this tab's own index.
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The reset keeps onTabChanged(0) from being skipped as a repeat when the old list also
        // had index 0 selected.
        selectedIndex = -1;
        // An empty list leaves the bar empty and no page selected.
        if (!fragments.isEmpty()) {
            selectTab(0);
        }
    }

    /** A tap on a tab: a locked bar or a link tab keeps the page; else the tab is selected. */
    public void selectTab(int index) {
        // When the bar is locked, openTabLink is not called at all. The selected tab is stored
        // before the controller is told about the change.
        if (controller.isTabLocked() || controller.openTabLink(tabs.get(index), this)) {
            return;
        }
        controller.setSelectedTab(index);
        controller.onTabSelected(index);
    }

    @Override
    public void onTabChanged(Integer index) {
        // Out-of-range indexes, such as 3 with three pages, and the index already shown are
        // ignored, so a page is never replaced onto itself.
        if (index >= fragments.size() || index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        // The page is swapped at once rather than queued, and no exception is thrown if the
        // activity's state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragments.get(index))
                .commitNowAllowingStateLoss();
        // Every child is restyled, not only the old and new tabs, so exactly one shows the
        // selected colour and icon.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            MainTabBean bean = tabs.get(i);
            TextView tab = (TextView) tabBar.getChildAt(i);
            tab.setTextColor(i == index ? 0xFFE85D2A : 0xFF757575);
            int icon = i == index ? bean.getIconSelInt() : bean.getIconUnSelInt();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    @Override
    public void setBottomVisibility(int visibility) {
        adContainer.setVisibility(visibility);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void hideAds() {
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void showGuideStep1() {
        showGuide(R.layout.layout_guide_step1);
    }

    @Override
    public void showGuideStep2() {
        showGuide(R.layout.layout_guide_step2);
    }

    @Override
    public void showGuideDone() {
        showGuide(R.layout.layout_guide_done);
    }

    @Override
    public void showGuideHint() {
        showGuide(R.layout.layout_guide_hint);
    }

    private void showGuide(int layoutResId) {
        // Only one guide dialog is kept, because the previous one is dismissed before the next
        // layout is shown.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        guideDialog = new LayoutDialog(this, layoutResId);
        guideDialog.show();
    }

    /** A second back press in a row: the app goes to the background. */
    @Override
    public void showBackHint() {
        // Passing true makes this work even when this activity is not the root of its task.
        moveTaskToBack(true);
    }
}
