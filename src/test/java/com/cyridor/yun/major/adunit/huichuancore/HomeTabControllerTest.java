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

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.bean.DoubleRedPackageBean;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.weightmanage.WeightManageFragment;
import com.renrilin.wallpaper.R;

import java.util.ArrayList;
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

import server.StubServer;
import server.TabServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabControllerTest {
    private String host;

    @Before
    public void setUp() {
        host = RuntimeEnvironment.getApplication().getString(R.string.wallpaper_host);
        TabServer.start(host);
        TabScheduler.INSTANCE.loaded = false;
    }

    @After
    public void tearDown() {
        StubServer.stop(host);
    }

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
        assertEquals(5, activity.tabs.size());
        assertTrue(activity.fragments.get(0) instanceof FuLiFragment);
        assertTrue(activity.fragments.get(2) instanceof WeightManageFragment);
        assertTrue(activity.fragments.get(3) instanceof MineFrag);
        assertEquals(3, activity.controller.mineTabIndex);
        assertEquals(View.GONE, ((android.view.ViewGroup) activity.findViewById(R.id.main_tab_bar)).getChildAt(4).getVisibility());
        assertTrue(new TabCache(activity).getCachedTabsJson().contains("Weight"));
        assertEquals(2, TabState.unreadCount);

        // The server is gone: the tabs kept on the device show.
        StubServer.stop(host);
        TabScheduler.INSTANCE.loaded = false;
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        rest(again);
        assertEquals(5, again.tabs.size());
        assertTrue(again.fragments.get(0) instanceof FuLiFragment);
    }

    @Test
    public void localTabProviderBuildsFourTabsThroughARouter() {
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
}
