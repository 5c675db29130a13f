/*
 * Drives the home screen's bottom tabs and the ads shown around them. Tab data comes from the
 * shared TabScheduler cache, a network fetch, or a JSON copy saved in TabCache, and applyTabList
 * hands it to TabView on the main thread; buildTabFragments turns each MainTabBean into a fragment
 * with its id, url and title as arguments. Each ad slot (splash, banner, float, home popup, popup,
 * interstitial, native) follows one pattern: a load method creates an XYAdHandler,
 * on...Loaded/Shown/Closed/Failed methods react to its results, and loaded, requested and failed
 * flags let a show asked for before loading ends happen once the load completes. startLoading must
 * be called once after construction to start the tab, unread-count and A/B popup requests.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.base.utils.Timer;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.compass.CompassActivity;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.bean.DoubleRedPackageBean;
import com.renrilin.stepaward.module.manage.FactoryPlanManager;
import com.renrilin.stepaward.module.mine.AuroraMineFragment;
import com.renrilin.stepaward.module.mine.DropMineFragment;
import com.renrilin.stepaward.module.mine.FakeMineFragment;
import com.renrilin.stepaward.module.mine.HappyStepMineFragment;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.mine.PocketStepMineFragment;
import com.renrilin.stepaward.module.mine.RainbowMineFragment;
import com.renrilin.stepaward.module.mine.SumMoreStepMineFragment;
import com.renrilin.stepaward.module.mine.TaurusMineFragment;
import com.renrilin.stepaward.module.weightmanage.WeightManageFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blizzard.tool.network.response.IResponse;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public class HomeTabController implements TabHostListener {

    /**
     * Nullable; startLoading does nothing while it is null. The constructor also casts it to
     * ComponentActivity, so the context passed in must be one.
     */
    @Nullable
    public Context context;
    /**
     * Same object as context after the cast; used as the host activity for showing ads and as the
     * lifecycle owner for coroutine scopes and the countdown timer.
     */
    public ComponentActivity activity;
    /**
     * Receives tab lists and requests to show or hide ads, loading indicators, guide steps and
     * back hints.
     */
    @Nullable
    public TabView tabView;
    /**
     * Stores the last fetched tab list as JSON and the A/B popup settings; built from the
     * application context rather than the activity.
     */
    public final TabCache tabCache;
    /**
     * Makes startLoading's work run once; volatile so a write made on one thread is visible on
     * others.
     */
    public volatile boolean initialized;
    /**
     * Set by loadTabsFromCache to whether the cached list had any entries, and passed to showTabs
     * as its second argument by dispatchTabs.
     */
    public boolean hasMainTabs;

    public boolean isFirstLaunch = true;
    /**
     * Position of the mine tab (id 20 or 3) in the list sorted by buildTabFragments; stays -1 if
     * no such tab exists.
     */
    public int mineTabIndex = -1;
    /**
     * Set for tab id 0 or 31; setSelectedTab compares the selected index with it.
     */
    public int dynamicFuliTabIndex = -1;

    /**
     * Only tab id 0 updates it, so before any list is built, position 0 counts as the fuli tab.
     */
    public int fuliTabIndex = 0;
    /**
     * Checked by applyTabList and dispatchTabs so no tabs are applied once it is true.
     */
    public boolean isDestroyed;

    public XYAdHandler splashAdHandler;
    public XYAdHandler bannerAdHandler = null;
    /**
     * True when the splash load finished with no pending show request; showAdIfReady then shows it
     * at once.
     */
    public boolean splashAdLoaded;

    /**
     * Together with splashAdShown, decides in onBackPressed whether the 6-second interval between
     * requests applies.
     */
    public boolean splashAdFailed;
    public boolean splashAdShown;

    /**
     * Set by onBannerAdLoaded; tryShowBannerAd shows the banner only when it is true and loading
     * did not fail.
     */
    public boolean bannerAdLoaded = false;

    /**
     * Set by tryShowBannerAd so a load or failure that arrives later acts on the pending request.
     */
    public boolean bannerAdRequested = false;

    /**
     * Set by onBannerAdFailed; the next tryShowBannerAd then releases the banner instead of
     * showing it.
     */
    public boolean bannerAdFailed = false;

    public XYAdHandler homePopupAdHandler = null;
    /**
     * Set by onHomePopupAdLoaded; showHomePopupAd shows the home popup only when it is true.
     */
    public boolean homePopupAdLoaded = false;

    public XYAdHandler floatAdHandler = null;

    /**
     * Set by onFloatAdLoaded; setRedPacket shows the float ad first when it is true, and opens the
     * red packet page directly otherwise.
     */
    public boolean floatAdLoaded = false;

    /**
     * Container obtained in loadInterstitialAd that the popup ad renders into; made visible before
     * the popup shows, and released when the interstitial is shown or clicked.
     */
    public ViewGroup adContainer;

    public XYAdHandler interstitialAdHandler = null;

    public boolean interstitialAdLoaded = false;

    public XYAdHandler popupAdHandler = null;

    public boolean popupAdLoaded = false;

    /**
     * Pending show request for the popup ad, set by showPopupAd when loading has not finished;
     * onPopupAdLoaded then shows it.
     */
    public boolean popupAdRequested = false;

    /**
     * Lets showHomePopupAdUnlessShown skip a second show after onHomePopupAdShown.
     */
    public boolean homePopupAdShown = false;

    /**
     * When true, showInterstitialAd goes straight to releaseInterstitialAndPopupAds instead of
     * showing.
     */
    public boolean interstitialAdFailed = false;

    /**
     * Pending show request; onInterstitialAdLoaded shows the ad at once when it is true.
     */
    public boolean interstitialAdRequested = false;

    /**
     * Kept so handleRedPacketOnShow can open the red packet page after the float ad is shown or
     * closed.
     */
    public DoubleRedPackageBean redPacketBean;

    /**
     * Alternates on each back press by a logged-in user: true shows a toast, false shows the back
     * hint.
     */
    public boolean firstBackPress = true;

    //请求间隔，6秒内不会出现开屏广告
    public long lastRequestTime;

    public XYAdHandler nativeAdHandler = null;

    /**
     * Pending splash show request set by showAdIfReady when the splash had not finished loading;
     * onAdLoaded then shows it immediately.
     */
    public boolean splashAdRequested = false;

    public HomeTabController(Context context, TabView tabView) {
        this.context = context;
        // The cast throws ClassCastException if the context is not a ComponentActivity.
        this.activity = (ComponentActivity) context;
        tabCache = new TabCache(context.getApplicationContext());
        this.tabView = tabView;
        this.isDestroyed = false;
    }

    public int getDynamicTabIndex() {
        return dynamicFuliTabIndex;
    }

    /**
     * Always passes notify = true, so a fetched list is applied; showCache only decides whether a
     * failed fetch also opens the login prompt.
     */
    public void loadTabs(boolean showCache) {
        fetchTabs(showCache, true);
    }

    /**
     * Later calls and a null context return without doing anything. Order on the first call: tabs,
     * unread count, A/B popups, then analytics.
     */
    public void startLoading() {
        if (context == null) {
            return;
        }

        if (initialized) {
            return;
        }

        initialized = true;
        loadTabs(false);
        loadUnreadCount();
        loadAbTestPopups();
        Analytics.start();
    }

    /*加载tab*/
    public final void fetchTabs(boolean useCache, boolean notify) {
        // When the scheduler already holds tabs, no request is made; applyTabList takes its
        // scheduler branch, which ignores the list, so null is passed.
        if (TabScheduler.INSTANCE.hasCachedTabs()) {
            applyTabList(null);
        } else {
            TabApi.fetchTabs(new IResponse<List<MainTabBean>>() {
                @Override
                public void onSuccess(List<MainTabBean> list) {
                    // The list is saved as JSON before it is applied, so a later failed fetch can
                    // restore it through loadTabsAsync; a null list leaves the earlier saved JSON
                    // in place.
                    if (list != null && tabCache != null) {
                        tabCache.saveTabsJson(JSON.toJSONString(list));
                    }
                    if (notify) {
                       applyTabList(list);
                    }
                }

                @Override public void onFailure(String error, String message) {
                    // Falls back to the JSON saved by an earlier success, parsed on a background
                    // thread; with useCache true the login prompt url also opens.
                    loadTabsAsync();
                    if (useCache) {
                        showLoginPrompt();
                    }
                }
            });
        }

    }

    /**
     * Stores the bean and hides ads. When the float ad is loaded it is shown, and the red packet
     * page is opened later from onFloatAdShown or onFloatAdClosed through handleRedPacketOnShow.
     * Otherwise a url opens when the product id is in the factory plan list, or the red packet
     * page opens unless the bean is marked closed.
     */
    public void setRedPacket(
            DoubleRedPackageBean redPacketBean) {
        this.redPacketBean = redPacketBean;
        if (tabView != null) {
            tabView.hideAds();
        }
        if (floatAdLoaded) {
            if (tabView != null) {
                tabView.showLoading();
            }
            floatAdHandler.show(activity);

        } else {
            StringDecoder.decode("");

            if (FactoryPlanManager.INSTANCE.isProductIdInList()
            ) {
                Navigator.openUrl(context, StringDecoder.decode(""));
            } else {
                if (!redPacketBean.getClose()) {
                    openRedPacket(redPacketBean);
                }
            }
        }

    }

    /**
     * checkProductPlan is false from onFloatAdShown and true from onFloatAdClosed. With false, the
     * plan list is not consulted and the red packet page opens whenever a stored bean exists and
     * is not closed.
     */
    public final void handleRedPacketOnShow(boolean checkProductPlan) {
        if (tabView != null) {
            tabView.hideAds();
        }
        if (checkProductPlan && FactoryPlanManager.INSTANCE.isProductIdInList()) {
            Navigator.openUrl(context, StringDecoder.decode(""));
        } else {
            if (redPacketBean != null && !redPacketBean.getClose()) {
                openRedPacket(redPacketBean);
            }
        }
    }

    /**
     * Builds an ARouter navigation to a fixed route and passes the bean's ecpm and red packet
     * value as string extras.
     */
    public void openRedPacket(DoubleRedPackageBean doubleRedPackageBean) {
        ARouter.getInstance().build(
                        StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), doubleRedPackageBean.getEcpm())
                .withString(StringDecoder.decode(""), doubleRedPackageBean.getRedPacketValue())
                .navigation();

    }


    /**
     * Logged-in users get no splash ad: the method logs and returns before creating a handler.
     */
    public void loadSplashAd(){
        if (LoginHelper.INSTANCE.isLoggedIn()) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        XYAdRequest adRequest = new XYAdRequest(StringDecoder.decode(""));
        splashAdHandler = new XYAdHandler(activity, adRequest);
        splashAdHandler.setAdListener(new SimpleAdCallback() {

            @Override
            public void onAdShown() {
                super.onAdShown();
                // A successful show clears any earlier failure, so onBackPressed treats this as
                // the shown case.
                splashAdShown = true;
                splashAdFailed = false;
                Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onAdError(AdError2 error) {
                super.onAdError(error);
                // Both an error and a close show a short toast that appends the app name from
                // resources.
                Toast.makeText(activity, StringDecoder.decode("") + activity.getResources().getString(com.renrilin.stepaward.R.string.app_name), Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Toast.makeText(activity, StringDecoder.decode("") + activity.getResources().getString(com.renrilin.stepaward.R.string.app_name), Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onAdFailed(String error) {
                // Recorded so onBackPressed applies the 6-second interval before asking for
                // another splash.
                splashAdFailed = true;
                Logger.log(StringDecoder.decode("") + error, StringDecoder.decode(""));
            }

            @Override
            public void onAdLoaded() {
                // True when showAdIfReady ran before loading finished, so the ad is shown here
                // instead of being marked loaded.
                if (splashAdRequested) {
                    splashAdHandler.show(activity);
                } else {
                    splashAdLoaded = true;
                }
                Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }


        });
        splashAdHandler.load();

    }


    public void loadNativeAd() {

        // No container is given. onNativeAdLoaded, when called, shows the native ad as soon as it
        // has loaded.
        nativeAdHandler = AdFactory.createHandler(
                activity,
                StringDecoder.decode(""),
                null,
                new NativeAdListener(this),
                NativeSizeSpec.INSTANCE,
                NativeStyle.INSTANCE,
                NativeAdClickedListener.INSTANCE,
                NativeLogger.INSTANCE
        );

        nativeAdHandler.load();

    }

    public void loadAbTestPopups() {
        // Stores the popups flag and count in TabCache; a failure is ignored and leaves earlier
        // stored values unchanged.
        AbTestApi.fetchPopups(new IResponse<ABTestMyViewPopUpsInfo>() {
            @Override
            public void onSuccess(ABTestMyViewPopUpsInfo abTestMyViewPopUpsInfo) {
                tabCache.saveAbPopups(abTestMyViewPopUpsInfo.isPopUps(),
                        abTestMyViewPopUpsInfo.getNum());
            }

            @Override public void onFailure(String error, String message) {

            }

        });
    }

    public final void loadTabsAsync() {
        // Reads and parses the saved JSON off the main thread; applyTabList then posts the UI work
        // back to the main thread.
        ThreadHelper.runOnBackground(() -> loadTabsFromCache());
    }

    /**
     * Returns without applying anything when no JSON is saved or it is empty; a parse error is
     * printed and the tabs are left as they were.
     */
    private void loadTabsFromCache() {
        if (tabCache == null) {
            return;
        }

        String tabsData = tabCache.getCachedTabsJson();

        if (TextUtils.isEmpty(tabsData)) {
            return;
        }

        try {
            List<MainTabBean> list = JSON.parseArray(tabsData, MainTabBean.class);
            // Set before applyTabList so dispatchTabs passes the updated value to showTabs.
            hasMainTabs = list != null && list.size() > 0;
            applyTabList(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadUnreadCount() {
        // Stores the count in the shared TabState; a failed request resets it to 0 rather than
        // keeping an older value.
        TabApi.fetchUnreadCount(new IResponse<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                TabState.unreadCount = integer;
            }

            @Override public void onFailure(String error, String message) {
                TabState.unreadCount = 0;
            }
        });
    }

    /**
     * Can run from a network callback or a background thread, so both branches post the TabView
     * call to the main thread. init runs before hasCachedTabs is checked; when the scheduler holds
     * tabs, the list argument is ignored.
     */
    public final void applyTabList(List<MainTabBean> list) {
        if (isDestroyed) {
            return;
        }

        TabScheduler scheduler = TabScheduler.INSTANCE;
        scheduler.init();

        if (scheduler.hasCachedTabs()) {
            ThreadHelper.runOnMain(() -> dispatchCachedTabs());

        } else {
            ThreadHelper.runOnMain(() -> dispatchTabs(list));
        }
    }

    private void dispatchCachedTabs() {
        tabView.showTabs(FragmentFactory.getInstance().getTabRepository().getCachedTabs(), false);
    }

    private void dispatchTabs(List<MainTabBean> list) {
        // Checked again because this runs later on the main thread and the controller may have
        // been marked destroyed after posting.
        if (isDestroyed) {
            return;
        }
        tabView.showTabs(list,
                hasMainTabs);
    }

    public void loadBannerAd(ViewGroup container) {
        // Nothing is loaded while the feature flag is off.
        if (!FeatureFlags.INSTANCE.isEnabled()) {
            return;
        }
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        bannerAdHandler = AdFactory.createHandler(
                activity,
                StringDecoder.decode(""),
                container,
                new BannerListener(this),
                new BannerAction(this),
                new BannerShow(this),
                BannerStyle.INSTANCE,
                new BannerLogger(this)
        );

        // Results go to onBannerAdLoaded and onBannerAdFailed, which work together with
        // tryShowBannerAd through the banner flags.
        bannerAdHandler.load();
    }

    /**
     * Acts only for users who are neither new nor VIP and have not finished the guide. With the
     * feature flag on it shows guide step 1, otherwise step 2, then requests the guide reward; the
     * response is not used here.
     */
    public void checkGuideReward() {
        String loginStat = StringDecoder.decode("")
                + UserStatus.isNewUser()
                + StringDecoder.decode("") + UserStatus.isVip();
        if (!UserStatus.isNewUser() && !UserStatus.isVip() && !GuideRewardUtils.isFinishGuide()) {
            StringDecoder.decode("");
            if (tabView == null) {
                return;
            }
            if (!GuideRewardUtils.isFinishGuide()) {
                if (FeatureFlags.INSTANCE.isEnabled()) {
                    tabView.showGuideStep1();
                } else {
                    tabView.showGuideStep2();
                }
            } else {
                tabView.showGuideDone();
            }
            TabApi.fetchGuideReward(new IResponse<GuideRewardInfo>() {
                @Override
                public void onSuccess(GuideRewardInfo guideRewardInfo) {

                }

                @Override public void onFailure(String error, String message) {

                }

            });
        }
    }

    /**
     * Shows the guide hint only to users who are neither new nor VIP; returns first when there is
     * no TabView.
     */
    public void checkAccountState() {
        String loginStat = StringDecoder.decode("")
                + UserStatus.isNewUser()
                + StringDecoder.decode("") + UserStatus.isVip();
        if (tabView == null) {
            return;
        }
        if (!UserStatus.isNewUser() && !UserStatus.isVip()) {
            tabView.showGuideHint();
        }
    }

    public final void showLoginPrompt() {
        // Opens a fixed in-app url through Navigator using the controller's context.
        Navigator.openUrl(context, StringDecoder.decode(""));
    }

    /**
     * Reads a source string from the intent extras and reports one of three analytics events: one
     * for each of two known sources and a third for any other value.
     */
    public void handleIntent(Intent intent) {
        String eventFrom = IntentUtils.getStringExtra(intent, StringDecoder.decode(""));
        StringDecoder.decode("");
        String eventContent = StringDecoder.decode("") + eventFrom;
        if (eventFrom.equals(StringDecoder.decode(""))) {
            AnalyticsUtil.onEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else if (eventFrom.equals(StringDecoder.decode(""))){
            AnalyticsUtil.onEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        } else {
            AnalyticsUtil.onEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
    }

    @Override
    public boolean openTabLink(@NonNull MainTabBean linkTabBean, Context ctx) {
        // Only type 4 tabs act as links. AdConfigManager opens the tab's style and true is
        // returned; an exception is printed and false is returned so the caller handles the tab
        // normally.
        if (linkTabBean != null && linkTabBean.getType() == 4) {
            try {
                AdConfigManager.openStyle(ctx, linkTabBean.getStyle());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Nullable
    public ArrayList<BaseFragment> buildTabFragments(@Nullable List<MainTabBean> list) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        // A null list yields null, not an empty list; the caller must check for it.
        if (list == null) {
            return null;
        }

        // Sorts the caller's list in place by ascending index, so tab order follows each bean's
        // index rather than the order received.
        Collections.sort(list, (o1, o2) -> {
            if (o1 != null && o2 != null) {
                return Integer.compare(o1.getIndex(), o2.getIndex());
            }
            return -1;
        });

        // Type 1 maps the bean id to a built-in fragment, type 2 chooses by url, type 4 gets an
        // EmptyFragment; any other type or unmatched id gives no fragment and the bean is skipped.
        // Index fields record i, the position in the sorted input, which equals the position in
        // the returned list only when every earlier bean produced a fragment.
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();

            BaseFragment fragment = null;

            MainTabBean bean = list.get(i);

            int type = bean.getType();
            switch (type) {
                case 1:
                    // Example: a sorted list with ids 7, 0, 3 sets fuliTabIndex and
                    // dynamicFuliTabIndex to 1 and mineTabIndex to 2. Id 31 moves only
                    // dynamicFuliTabIndex.
                    switch (bean.getId()) {
                        case 0: {
                            dynamicFuliTabIndex = i;
                            fuliTabIndex = i;
                            fragment = new FuLiFragment();
                            break;
                        }
                        case 31: {
                            dynamicFuliTabIndex = i;
                            fragment = new DynamicFuLiFragment();
                            break;
                        }
                        case 7:
                            // Id 7 picks between two StepFragment classes from different packages
                            // by user status.
                            if (!UserStatus.isNewUser() && !UserStatus.isVip()) {
                                fragment = new StepFragment();
                            } else {
                                fragment = new com.renrilin.stepaward.module.fuli.fragment.StepFragment();
                            }
                            break;
                        case 20: {
                            mineTabIndex = i;
                            fragment = new FakeMineFragment();
                            break;
                        }
                        case 3: {
                            mineTabIndex = i;
                            fragment = new MineFrag();
                            break;
                        }
                        // Ids 5 and 6 get an EmptyFragment; isHiddenTab reports the same ids as
                        // hidden.
                        case 5:
                        case 6:
                            fragment = new EmptyFragment();
                            break;
                        case 78: {
                            fragment = new DropMineFragment();
                            break;
                        }
                        case 101:
                        case 165: {
                            fragment = new AuroraMineFragment();
                            break;
                        }
                        case 102: {
                            fragment = new RainbowMineFragment();
                            break;
                        }
                        case 49: {

                            fragment = FragmentFactory.getInstance().getTab49Provider().createTab49Fragment();
                            break;
                        }
                        case 66: {
                            fragment = FragmentFactory.getInstance().getTab49Provider().createTab66Fragment();
                            break;
                        }
                        case 67: {
                            fragment = FragmentFactory.getInstance().getTab49Provider().createTab67Fragment();
                            break;
                        }
                        case 68: {
                            fragment = new TaurusMineFragment();
                            break;
                        }
                        case 77: {
                            fragment = FragmentFactory.getInstance().getTab49Provider().createTab77Fragment();

                            break;
                        }
                        case 164: {
                            fragment = FragmentFactory.getInstance().getTab164Provider().createFragment();
                            break;
                        }
                        case 57: {
                            fragment = new HappyStepMineFragment();
                            break;
                        }
                        case 82: {
                            fragment = new PocketStepMineFragment();
                            break;
                        }
                        case 99: {
                            fragment = new SumMoreStepMineFragment();
                            break;
                        }
                        case 21: {
                            fragment = FragmentFactory.getInstance().getTab21Provider().createFragment();
                            break;
                        }
                        case 268: {
                            fragment = FragmentFactory.getInstance().getTab267Provider().createTab268Fragment();
                            break;
                        }
                        case 267: {
                            fragment = FragmentFactory.getInstance().getTab267Provider().createTab267Fragment();
                            break;
                        }
                        case 377: {
                            fragment = new CompassActivity();
                            break;
                        }
                        case 489:
                        case 508: {
                            fragment = FragmentFactory.getInstance().getTab489Provider().createTab489Fragment();
                            break;
                        }
                        case 490: {
                            fragment = FragmentFactory.getInstance().getTab489Provider().createTab490Fragment();

                            break;
                        }
                        case 509:
                        case 491: {
                            fragment = FragmentFactory.getInstance().getTab489Provider().createTab491Fragment();

                            break;
                        }
                        case 452:
                        case 453: {
                            fragment = new WeightManageFragment();
                            break;
                        }
                        case 691: {
                            fragment = FragmentFactory.getInstance().getTab691Provider().createFragment();

                            break;
                        }

                        case 1026: {
                            fragment = FragmentFactory.getInstance().getTab1026Provider().createFragment();
                            break;
                        }
                        case 1034: {
                            fragment = new FragmentFactory().getTab1034Provider().createTab1034Fragment();
                            break;
                        }
                        case 1035: {
                            fragment = new FragmentFactory().getTab1034Provider().createTab1035Fragment();
                            break;
                        }
                        case 1075: {
                            fragment = FragmentFactory.getInstance().getTab1075Provider().createTab1075Fragment();
                            break;
                        }
                        case 1076: {
                            fragment = FragmentFactory.getInstance().getTab1075Provider().createTab1076Fragment();
                            break;
                        }
                        case 1077: {
                            fragment = FragmentFactory.getInstance().getTab1075Provider().createTab1077Fragment();
                            break;
                        }
                        case 1078: {
                            fragment = FragmentFactory.getInstance().getTab1075Provider().createTab1078Fragment();
                            break;
                        }
                    }
                    break;

                case 2: {
                    // A url with a fixed route prefix goes through ARouter and its navigation
                    // result is cast to BaseFragment; any other url gets a web fragment, which
                    // receives the url through the bundle below.
                    String linkStr = bean.getUrl();
                    if (linkStr.startsWith(StringDecoder.decode(""))) {
                        fragment = (BaseFragment) ARouter.getInstance().build(linkStr).navigation();
                    } else {
                        fragment = new SceneSdkWebFragment();
                    }
                    break;
                }
                case 4:
                    fragment = new EmptyFragment();
                    break;
                default:
                    break;
            }

            // Every built fragment gets the bean id, url and title as arguments.
            if (fragment != null) {
                bundle.putInt(StringDecoder.decode(""), bean.getId());
                String url = bean.getUrl();
                // A debug flag parameter, 1 for a debug build and 0 otherwise, is appended only
                // when both context and url are non-null; otherwise the url is stored unchanged,
                // which may be null.
                if (context != null && url != null) {
                    url = UrlUtils.appendParam(url,
                            StringDecoder.decode("") + (DeviceUtils.isDebug(context) ? 1 : 0));
                }
                bundle.putString(StringDecoder.decode(""), url);
                bundle.putString(StringDecoder.decode(""), bean.getTitle());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        return fragments;
    }

    public final void showHomePopupAd() {
        if (tabView != null) {
            // The bottom bar is hidden before either branch runs.
            tabView.setBottomVisibility(View.GONE);
        }
        if (homePopupAdLoaded) {
            // launchWhenResumed runs the action only while the activity is at least resumed, so a
            // popup is not shown over a paused screen.
            LifecycleOwnerKt.getLifecycleScope(activity)
                    .launchWhenResumed(new ResumeAction(
                            this
                    ));
        } else {
            if (tabView != null) {
                // Not loaded: the loading indicator is hidden and nothing is shown.
                tabView.hideLoading();
            }
            StringDecoder.decode("");
        }
    }

    public void loadPopupAd(ViewGroup popupContainer) {
        // Loads the home popup into the given container; onHomePopupAdLoaded then sets the flag
        // that showHomePopupAd checks.
        homePopupAdHandler = AdFactory.createHandler(
                activity,
                StringDecoder.decode(""),
                popupContainer,
                new HomePopupAdListener(this),
                new HomePopupActionInvoker(this),
                HomePopupSizeSpec.INSTANCE,
                HomePopupStyle.INSTANCE,
                new HomePopupLogger(this)
        );
        homePopupAdHandler.load();
    }

    public void tryShowBannerAd() {
        String state = StringDecoder.decode("") + bannerAdLoaded +
                StringDecoder.decode("") + bannerAdFailed;
        // Marked first so that if loading has not finished, onBannerAdLoaded or onBannerAdFailed
        // acts on this request. Example: called before load ends, neither branch runs;
        // onBannerAdLoaded then sets loaded and calls back here, and the banner shows.
        bannerAdRequested = true;

        if (bannerAdFailed) {
            // A failed banner is released, which also starts the countdown.
            releaseBannerAd();
        } else if (bannerAdLoaded) {
            if (tabView != null) {
                tabView.showLoading();
            }
            bannerAdHandler.show(activity);
        }
    }

    public final void releaseBannerAd() {
        // Destroys the banner, hides ads, then starts the countdown timer.
        bannerAdHandler.destroy();
        tabView.hideAds();
        startCountdownTimer();
    }

    public void startCountdownTimer() {
        // Starts a count of 10 in the activity's lifecycle scope, so it is cancelled when that
        // lifecycle ends; the tick, finish and cancel handlers are passed in.
        Timer.INSTANCE.start(10, LifecycleOwnerKt.getLifecycleScope(activity), new TimerTick(this),
                TimerFinish.INSTANCE, new TimerCallback(this), TimerCancel.INSTANCE);
    }

    public void showAdIfReady() {
        // Shows now when loaded and clears the pending request; otherwise records the request so
        // onAdLoaded shows the splash when it arrives.
        if (splashAdLoaded && splashAdHandler != null) {
            splashAdHandler.show(activity);
            splashAdRequested = false;
        } else {
            splashAdRequested = true;
        }
    }

    public void loadFloatAd(ViewGroup floatContainer) {
        // onFloatAdLoaded sets floatAdLoaded, which setRedPacket checks before opening the red
        // packet page.
        floatAdHandler = AdFactory.createHandler(
                activity,
                StringDecoder.decode(""),
                floatContainer,
                new FloatAdListener(this),
                new FloatAdShownListener(this),
                FloatSizeSpec.INSTANCE,
                FloatStyle.INSTANCE,
                new FloatLogger(this)
        );

        floatAdHandler.load();
    }

    public void releaseSplashAd() {
        if (splashAdHandler != null) {
            splashAdHandler.destroy();
            // Nulled after destroy so showAdIfReady's null check never shows a destroyed handler.
            splashAdHandler = null;
        }
    }

    public void showPopupAd() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        if (popupAdLoaded) {
            // The container is made visible before showing; the ad is shown in the current top
            // activity, not necessarily this controller's activity.
            AdViewHelper.INSTANCE.showView(adContainer);
            popupAdHandler.show(ActivityUtils.getTopActivity());
        } else {
            // Pending until onPopupAdLoaded.
            popupAdRequested = true;
        }
    }

    public void loadInterstitialAd() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        // The interstitial has no container. Both it and the popup handler are created here, and
        // releaseInterstitialAndPopupAds destroys both, so this must have run first.
        interstitialAdHandler = AdFactory.createHandler(
                activity,
                StringDecoder.decode(""),
                null,
                new AdPlaceholder(this),
                new AdHandler(this),
                new AdLogger(this),
                new AdLifecycle(this),
                new AdInvoker(this)
        );

        interstitialAdHandler.load();

        // The popup container is obtained after the interstitial starts loading and kept in
        // adContainer for the popup's show and release calls.
        adContainer = AdViewHelper.INSTANCE.obtainContainer();
        popupAdHandler = AdFactory.createHandler(
                activity,
                StringDecoder.decode(""),
                adContainer,
                new PopupAdListener(this),
                new PopupActionInvoker(this),
                PopupSizeSpec.INSTANCE,
                PopupStyle.INSTANCE,
                new PopupLogger(this)
        );

        popupAdHandler.load();

    }

    public void releaseInterstitialAndPopupAds() {
        // Destroys both ads, hides ads in the TabView and clears popupAdLoaded, then moves on to
        // the home popup, so closing or failing either ad leads into the home popup.
        popupAdHandler.destroy();
        interstitialAdHandler.destroy();
        if (tabView != null) {
            tabView.hideAds();
        }
        popupAdLoaded = false;
        showHomePopupAd();
    }

    public void showInterstitialAd() {
        if (tabView != null) {
            // Hides the bottom bar, then: a failed interstitial goes straight to the release
            // chain, a loaded one is shown, and otherwise the request stays pending for
            // onInterstitialAdLoaded.
            tabView.setBottomVisibility(View.GONE);
        }
        if (interstitialAdFailed) {
            releaseInterstitialAndPopupAds();
        } else {
            if (interstitialAdLoaded) {
                interstitialAdHandler.show(activity);
            } else {
                interstitialAdRequested = true;
            }
        }
    }

    public void onBackPressed() {
        // Logged-in users see no splash; their presses alternate between a toast and the back
        // hint.
        if (LoginHelper.INSTANCE.isLoggedIn()) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            if (firstBackPress) {
                firstBackPress = false;

                Toast.makeText(activity, StringDecoder.decode("") + activity.getResources().getString(com.renrilin.stepaward.R.string.app_name), Toast.LENGTH_SHORT)
                        .show();
            } else {
                firstBackPress = true;
                if (tabView != null) {
                    tabView.showBackHint();
                }
            }
        } else {

            // Before any splash has been shown or has failed, every press asks for the splash.
            // Afterwards a press more than 6000 ms after the previous one asks for it, and a
            // quicker press shows the back hint. Example: presses 4000 ms apart give the hint; a
            // press 7000 ms after the previous one shows the ad.
            if (splashAdShown || splashAdFailed) {
                String timeStr = StringDecoder.decode("") + (System.currentTimeMillis() - lastRequestTime);
                Logger.log(timeStr, StringDecoder.decode(""));

                if (System.currentTimeMillis() - lastRequestTime > 6000) {
                    showAdIfReady();
                } else {
                    if (tabView != null) {
                        tabView.showBackHint();
                    }
                }
            } else {
                showAdIfReady();
            }
            // Updated on every press by a user who is not logged in, so the interval is measured
            // from the previous press.
            lastRequestTime = System.currentTimeMillis();
        }
    }

    public void setSelectedTab(int index) {
        // Example: with dynamicFuliTabIndex 2 and fuliTabIndex 0, selecting 2 sets only the
        // dynamic flag; a single id 0 tab sets both fields to the same index, so both flags become
        // true together.
        TabState.dynamicFuliSelected = (index == dynamicFuliTabIndex);
        TabState.fuliSelected = (index == fuliTabIndex);
    }

    public Unit onHomePopupAdShown() {
        // Recorded so showHomePopupAdUnlessShown does not show it again.
        homePopupAdShown = true;
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }


    public Unit onBannerAdLoaded() {
        Logger.log(StringDecoder.decode("") + bannerAdRequested, StringDecoder.decode(""));
        // Shows immediately only if tryShowBannerAd already asked; otherwise the banner waits for
        // that call.
        bannerAdLoaded = true;
        if (bannerAdRequested) {
            tryShowBannerAd();
        }
        return null;
    }

    public Unit onBannerAdShown() {
        if (tabView != null) {
            // Hides the loading indicator that tryShowBannerAd showed before showing.
            tabView.hideLoading();
        }
        StringDecoder.decode("");
        return null;
    }

    public Unit showHomePopupAdUnlessShown() {
        Logger.log(StringDecoder.decode("") + homePopupAdShown, StringDecoder.decode(""));

        // Skips showing when the home popup has already appeared once.
        if (!homePopupAdShown) {
            showHomePopupAd();
        }
        return null;
    }

    public Unit onFloatAdShown() {
        // Shown: opens the red packet page without checking the factory plan list.
        handleRedPacketOnShow(false);
        StringDecoder.decode("");
        return null;

    }

    public Unit onFloatAdClosed() {
        // Closed: checks the factory plan list first, which may open a url instead of the red
        // packet page.
        handleRedPacketOnShow(true);
        StringDecoder.decode("");
        return null;
    }

    public Unit onPopupAdClosed() {
        // A popup close runs the same release chain as the interstitial, leading on to the home
        // popup.
        releaseInterstitialAndPopupAds();
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }

    public Unit onHomePopupAdLoaded() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        homePopupAdLoaded = true;
        return null;
    }

    public Unit onInterstitialAdLoaded() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        // Shows at once if showInterstitialAd asked earlier; the loaded flag is set after that so
        // later requests show directly.
        if (interstitialAdRequested) {
            interstitialAdHandler.show(activity);
        }
        interstitialAdLoaded = true;
        return null;
    }

    public Unit onBannerAdFailed(String message) {
        // Releases, and starts the countdown, only if a show was already requested; otherwise the
        // failed flag makes the next tryShowBannerAd do it.
        if (bannerAdRequested) {
            releaseBannerAd();
        }
        bannerAdFailed = true;
        String text = StringDecoder.decode("") + message;
        return null;
    }

    public Unit onInterstitialAdShown() {
        // Releases the popup container once the interstitial appears; onInterstitialAdClicked does
        // the same.
        AdViewHelper.INSTANCE.releaseView(adContainer);
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }

    public Unit onHomePopupAdClosed() {
        if (tabView != null) {
            tabView.hideLoading();
        }
        StringDecoder.decode("");
        return null;
    }

    public Unit onPopupAdLoaded() {
        // Marks loaded; if showPopupAd was waiting, the container is made visible, the loading
        // indicator shown and the ad shown in the top activity.
        popupAdLoaded = true;
        if (popupAdRequested) {
            AdViewHelper.INSTANCE.showView(adContainer);
            if (tabView != null) {
                tabView.showLoading();
            }
            popupAdHandler.show(ActivityUtils.getTopActivity());
        }
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }

    public Unit onFloatAdLoaded() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        floatAdLoaded = true;
        return null;
    }

    public Unit onRestartNotified() {
        // A restart notice and a banner close both release the banner and start the countdown.
        releaseBannerAd();
        StringDecoder.decode("");
        return null;
    }

    public Unit onBannerAdClosed() {
        releaseBannerAd();
        StringDecoder.decode("");
        return null;

    }

    public Unit onInterstitialAdClosed() {
        releaseInterstitialAndPopupAds();
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }

    /**
     * Takes a coroutine scope and continuation but does not suspend; it shows the loading
     * indicator and then the home popup ad.
     */
    public Object showHomePopupAdOnResume(CoroutineScope scope, Continuation continuation) {
        StringDecoder.decode("");
        if (tabView != null) {
            tabView.showLoading();
        }
        homePopupAdHandler.show(activity);
        return null;
    }

    public Unit onInterstitialAdClicked() {
        AdViewHelper.INSTANCE.releaseView(adContainer);
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }

    public Unit onInterstitialAdFailed(String message) {
        interstitialAdFailed = true;
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }


    public Unit onNativeAdLoaded() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        // The native ad is shown as soon as it has loaded; there is no pending-request flag for
        // it.
        nativeAdHandler.show(activity);
        return null;
    }


    public Unit onTabSelected(Integer index) {
        if (tabView != null) {
            tabView.onTabChanged(index);
        }
        // Tab position 3 triggers the interstitial and position 8 the popup ad; these are
        // positions, not tab ids, and other positions only update the TabView.
        if (index == 3) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            showInterstitialAd();
        } else if (index == 8) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            showPopupAd();
        }
        return null;
    }


    @Override
    public boolean isHiddenTab(int id) {
        // Ids 5 and 6 are the same ids that buildTabFragments maps to EmptyFragment.
        if  (id == 5 || id == 6) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean isTabLocked() {
        // Always false: tabs are never reported as locked.
        return false;
    }


    @Override
    public boolean canHandleIntent(Context context,int index) {
        // Always false for every context and index.
        return false;
    }

    /**
     * This and the static callbacks below change no controller state; they only log or build
     * strings.
     */
    public static Unit emptyAction() {
        return null;
    }

    public static Unit emptyResult() {
        return null;
    }

    public static Unit onNativeAdShown() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }

    public static Unit onNativeAdFailed(String message) {
        String text = StringDecoder.decode("") + message;
        return null;
    }

    public static Unit onHomePopupAdFailed(String message) {
        String text = StringDecoder.decode("") + message;
        return null;
    }

    public static Unit onFloatAdFailed(String message) {
        String text = StringDecoder.decode("") + message;
        return null;
    }

    public static Unit onNativeAdClosed() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit onBannerAdClicked() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit onHomePopupAdClicked() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit onFloatAdClicked() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit onPopupAdClicked() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit onNativeAdClicked() {
        StringDecoder.decode("");
        return null;
    }

    public static Unit onPopupAdFailed(String message) {
        // A popup failure only logs; a pending popupAdRequested stays set.
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        return null;
    }


}
