/*
 * Drives HomeTabController and MainActivity under Robolectric against a local TabServer. The tests
 * check where tabs come from (the server, the device cache once the server stops, or the local
 * ARouter provider), how tab selection, back presses, red packets, guide steps and intent sources
 * are handled, and how the main screen asks for and places its ads. The TabView proxy writes the
 * name of each view method called into calls, so tests compare the order of view callbacks as a
 * list. setUp starts the server on the host read from resources and clears TabScheduler's loaded
 * flag so that tabs load afresh. Several tests change process-wide singletons (product id,
 * FeatureFlags, PositionConfigBean, MmkvStore) and reset some of them at the end.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.bean.DoubleRedPackageBean;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.weightmanage.WeightManageFragment;
import com.renrilin.wallpaper.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;
import server.TabServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabControllerTest {
    private String host;
    private final List<String> calls = new ArrayList<>();
    /**
     * The conditional only puts calls.add inside an expression; whichever branch runs, the handler
     * returns null, so every TabView method on this proxy returns null.
     */
    private final TabView view = (TabView) Proxy.newProxyInstance(TabView.class.getClassLoader(),
            new Class<?>[]{TabView.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);

    /**
     * Each call builds a fresh, fully set-up AppCompatActivity, but every controller shares the
     * same recording view and calls list.
     */
    private HomeTabController controller() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return new HomeTabController(activity, view);
    }

    @Before
    public void setUp() {
        // The host comes from the app's own string resource, so the stub server listens where the
        // app sends its requests.
        host = RuntimeEnvironment.getApplication().getString(R.string.wallpaper_host);
        TabServer.start(host);
        // Without clearing loaded, a new MainActivity could reuse the tab result of an earlier
        // test instead of fetching.
        TabScheduler.INSTANCE.loaded = false;
    }

    @After
    public void tearDown() {
        StubServer.stop(host);
    }

    /**
     * Tab loading completes off the test thread: this polls the main looper up to 100 times, 20 ms
     * apart (about 2 seconds), until fragments appear, then idles once more so work posted after
     * the first fragment runs. If none appear the loop just ends and the caller's assertions fail.
     */
    private static void rest(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && activity.fragments.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsComeFromTheServerAndFromTheCacheWhenTheServerFails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rest(activity);
        // The server's list gives five tabs; the fragment classes at 0, 2 and 3 and a mine index
        // of 3 show how each tab maps to its fragment.
        assertEquals(5, activity.tabs.size());
        assertTrue(activity.fragments.get(0) instanceof FuLiFragment);
        assertTrue(activity.fragments.get(2) instanceof WeightManageFragment);
        assertTrue(activity.fragments.get(3) instanceof MineFrag);
        assertEquals(3, activity.controller.mineTabIndex);
        // The fifth tab-bar child counts among the tabs but must be hidden.
        assertEquals(View.GONE, ((android.view.ViewGroup) activity.findViewById(R.id.main_tab_bar)).getChildAt(4).getVisibility());
        // A successful load stores the server's JSON on the device, which the second half of the
        // test then relies on.
        assertTrue(new TabCache(activity).getCachedTabsJson().contains("Weight"));
        assertEquals(2, TabState.unreadCount);

        // The server is gone: the tabs kept on the device show.
        StubServer.stop(host);
        // loaded is cleared again, or the new activity would not try to fetch and so would never
        // reach the cached tabs.
        TabScheduler.INSTANCE.loaded = false;
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        rest(again);
        assertEquals(5, again.tabs.size());
        assertTrue(again.fragments.get(0) instanceof FuLiFragment);
    }

    @Test
    public void localTabProviderBuildsFourTabsThroughARouter() {
        // ARouter resolves this path to the TabProvider implementation.
        TabProvider provider = (TabProvider) ARouter.getInstance().build("/local/IModuleLocalService").navigation();
        List<MainTabBean> tabs = provider.buildTabs();
        assertEquals(4, tabs.size());
        assertEquals(com.charge.variant_field.R.mipmap.ic_2_sel, tabs.get(1).getIconSelInt());
        // With no tabs kept on the device, the kept tabs are the local ones.
        assertEquals(4, FragmentFactory.getInstance().getTabRepository().getCachedTabs().size());
        // Type 2 tabs are pages reached by ARouter under their url, which is hidden (empty): ARouter refuses it.
        assertThrows(HandlerException.class, () -> new HomeTabController(
                Robolectric.buildActivity(MainActivity.class).get(), null).buildTabFragments(tabs));
    }

    @Test
    public void tabSelectionHiddenTabsAndBackPresses() {
        // Tab indices are set by hand here instead of being loaded from tabs.
        HomeTabController c = controller();
        c.fuliTabIndex = 0;
        c.dynamicFuliTabIndex = 2;
        // Selecting the dynamic fuli index sets dynamicFuliSelected and clears fuliSelected.
        c.setSelectedTab(2);
        assertTrue(TabState.dynamicFuliSelected);
        assertFalse(TabState.fuliSelected);
        // A selection must reach the view exactly once, as onTabChanged.
        c.onTabSelected(0);
        assertEquals(Arrays.asList("onTabChanged"), calls);
        // Indices 5 and 6 count as hidden, 3 does not.
        assertTrue(c.isHiddenTab(5) && c.isHiddenTab(6));
        assertFalse(c.isHiddenTab(3));

        // Not logged in, after the splash ad failed: a back press asks for the splash ad at most every 6 seconds.
        c.splashAdFailed = true;
        c.onBackPressed();
        assertTrue(c.splashAdRequested);
        c.splashAdRequested = false;
        calls.clear();
        // A second press inside the 6 seconds only shows the back hint and requests nothing.
        c.onBackPressed();
        assertEquals(Arrays.asList("showBackHint"), calls);
        assertFalse(c.splashAdRequested);
        // Moving lastRequestTime back 7000 ms puts the last request beyond the 6-second gap, so
        // the next press requests again.
        c.lastRequestTime -= 7000;
        c.onBackPressed();
        assertTrue(c.splashAdRequested);

        // Logged in: a toast first, then the back hint.
        EventBusHub.getInstance().post(new LoginEvent(1, "token"));
        calls.clear();
        // In the logged-in branch the toast press leaves firstBackPress false, and only the
        // following press sets it true.
        c.onBackPressed();
        assertFalse(c.firstBackPress);
        assertNotNull(ShadowToast.getLatestToast());
        c.onBackPressed();
        assertTrue(c.firstBackPress);
        assertEquals(Arrays.asList("showBackHint"), calls);
        EventBusHub.getInstance().post(new LoginEvent(1, ""));
    }

    @Test
    public void redPacketOpensTheProductPlanUrlOrTheRedPacketRoute() {
        HomeTabController c = controller();
        DoubleRedPackageBean bean = new DoubleRedPackageBean();
        bean.setEcpm("12");
        // The plan's product ids are hidden (all empty): the app's product id "" is among them, and the plan's
        // url (hidden, empty) is opened.
        ConfigManager.getInstance().getParams().prdId = "";
        c.setRedPacket(bean);
        // The plan's url is opened through an ACTION_VIEW intent rather than through an ARouter
        // route.
        assertEquals(Intent.ACTION_VIEW, org.robolectric.Shadows.shadowOf(c.activity).getNextStartedActivity().getAction());
        // Another product: the red packet's route is hidden (empty), which ARouter refuses.
        ConfigManager.getInstance().getParams().prdId = "other";
        assertThrows(HandlerException.class, () -> c.setRedPacket(bean));
        // With the packet not closed, handleRedPacketOnShow also navigates to the route and fails
        // the same way.
        assertThrows(HandlerException.class, () -> c.handleRedPacketOnShow(true));
        bean.setClose(true);
        // Once the packet is closed, handleRedPacketOnShow no longer navigates and returns
        // normally.
        c.handleRedPacketOnShow(true);
        // Four hideAds entries for four calls, two of which threw, show that hideAds reaches the
        // view before any navigation.
        assertEquals(Arrays.asList("hideAds", "hideAds", "hideAds", "hideAds"), calls);
        // The shared product id is reset for later tests.
        ConfigManager.getInstance().getParams().prdId = "";
    }

    @Test
    public void guideStepsFollowTheUserStandingAndTheSwitch() {
        // A new user (first start now) gets no guide.
        HomeTabController c = controller();
        // With no first-open time stored, neither check reaches the view.
        c.checkGuideReward();
        c.checkAccountState();
        assertTrue(calls.isEmpty());
        MmkvStore.putLong("flow_notify_first_open_time", 1);
        c.checkGuideReward();
        c.checkAccountState();
        // The flag is on for this one call only and reset at once, because FeatureFlags is shared
        // by all tests.
        FeatureFlags.INSTANCE.enabled = true;
        c.checkGuideReward();
        FeatureFlags.INSTANCE.enabled = false;
        assertEquals(Arrays.asList("showGuideStep2", "showGuideHint", "showGuideStep1"), calls);
        MmkvStore.putBoolean("user_vip", true);
        c.checkGuideReward();
        c.checkAccountState();
        // A VIP user gets no further guide steps: calls stays at three.
        assertEquals(3, calls.size());
        MmkvStore.putBoolean("user_vip", false);

        // The main screen shows each step as a dialog of its layout.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A newly created MainActivity must already be showing its guide dialog with the hint
        // layout.
        assertEquals(R.layout.layout_guide_hint, activity.guideDialog.layoutResId);
        assertTrue(activity.guideDialog.isShowing());
    }

    @Test
    public void intentSourceIsSentToTheAnalytics() {
        // The analytics SDK's private events list is read by reflection; the count taken first
        // keeps earlier events out of the comparison.
        List<String> events = ReflectionHelpers.getField(com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance(), "events");
        int before = events.size();
        HomeTabController c = controller();
        c.handleIntent(new Intent().putExtra("", "push"));
        // An intent without the extra still sends an event, so two intents give two events.
        c.handleIntent(new Intent());
        // The source key, the sources and the events are hidden strings (empty): each intent sends one event.
        assertEquals(before + 2, events.size());
        assertEquals(" {\"content\":\"\"}", events.get(events.size() - 1));
    }

    @Test
    public void mainScreenAsksForItsAdsAndKeepsItsTabBarWithNoAd() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rest(activity);
        // This is the activity's own controller, once its tabs have loaded.
        HomeTabController c = activity.controller;
        // Each ad was asked for (the banner's switch is off); with no ad key each ended in "no ad for the position".
        for (Object handler : Arrays.asList(c.splashAdHandler, c.nativeAdHandler, c.homePopupAdHandler,
                c.floatAdHandler, c.interstitialAdHandler, c.popupAdHandler)) {
            assertNotNull(handler);
        }
        assertNull(c.bannerAdHandler);
        ViewGroup bar = activity.findViewById(R.id.main_tab_bar);
        // Clicking each of the first four tab buttons moves selectedIndex to that index and never
        // hides the tab bar.
        for (int i = 0; i < 4; i++) {
            bar.getChildAt(i).performClick();
            assertEquals(i, activity.selectedIndex);
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
        // The fourth tab hid the bottom ad area, not the tab bar; the countdown's end keeps the bar too.
        assertEquals(View.GONE, activity.findViewById(R.id.main_ad_container).getVisibility());
        // Idling 11 seconds after startCountdownTimer runs the countdown to its end.
        c.startCountdownTimer();
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.getChildAt(1).performClick();
        assertEquals(1, activity.selectedIndex);
        // A back press on the main screen then asks for the splash ad.
        c.onBackPressed();
        assertTrue(c.splashAdRequested);
    }

    @Test
    public void mainScreenShowsItsInterstitialPopupAndFloatAdsWhereAConfigIsGiven() throws Exception {
        // An app key plus a type 8 config for the positions lets the ads load instead of ending
        // with no ad.
        AdConfigManager.init(RuntimeEnvironment.getApplication(), AdSdkConfig.builder().setAppKey("app-key").build());
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(new PositionConfigBean.PositionConfigItem(8, "ad-id"));
        PositionConfigBean.put("", config);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rest(activity);
        HomeTabController c = activity.controller;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Counting the children first lets the interstitial overlay be seen as exactly one more
        // child.
        int layers = content.getChildCount();
        // The fourth tab shows the interstitial ad over the screen.
        ((ViewGroup) activity.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(layers + 1, content.getChildCount());
        // Closing it refreshes the ads: the home pop-up ad, loaded, shows in its container.
        content.getChildAt(layers).findViewWithTag("close").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(layers, content.getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.main_popup_container)).getChildCount());
        // A red packet shows the float ad in its container.
        DoubleRedPackageBean bean = new DoubleRedPackageBean();
        bean.setClose(true);
        c.setRedPacket(bean);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.main_float_container)).getChildCount());
        // The shared position config is cleared for other tests.
        PositionConfigBean.put("", null);
    }

    @Test
    public void splashAndBannerAdsRunThroughTheAdLayerThenTheCountdown() {
        AdConfigManager.init(RuntimeEnvironment.getApplication(), AdSdkConfig.builder().setAppKey("app-key").build());
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(new PositionConfigBean.PositionConfigItem(8, "ad-id"));
        // Every position of the main screen is a hidden string (empty).
        PositionConfigBean.put("", config);
        HomeTabController c = controller();
        // Idling after loadSplashAd lets the load finish before splashAdLoaded is checked.
        c.loadSplashAd();
        ShadowLooper.idleMainLooper();
        assertTrue(c.splashAdLoaded);
        // With a splash ad loaded, a back press shows it instead of requesting another.
        c.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(c.splashAdShown);

        // The switch is turned off again before the looper idles and the banner still loads, so
        // loadBannerAd needs it on only during the call.
        FeatureFlags.INSTANCE.enabled = true;
        c.loadBannerAd(new FrameLayout(c.activity));
        FeatureFlags.INSTANCE.enabled = false;
        ShadowLooper.idleMainLooper();
        assertTrue(c.bannerAdLoaded);
        c.tryShowBannerAd();
        ShadowLooper.idleMainLooper();
        c.releaseBannerAd();
        // 11 seconds of idling lets the countdown after the banner's release finish.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        // The full order of view calls, from loading through to the end of the countdown.
        assertEquals(Arrays.asList("showLoading", "hideAds", "setBottomVisibility", "hideLoading"), calls);
        PositionConfigBean.put("", null);
    }
}
