/*
 * Drives a banner wrapper through load, show, click and close with one recording listener. It
 * checks that bid results reach the banner's notices, and that loading without an activity fails.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.placeholder.PlaceholderView;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdWrapperTest {

    @Test
    public void loadsWithAnActivityShowsOnceAndForwardsClickCloseAndBids() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        RecordingAdListener listener = new RecordingAdListener();
        BannerAdWrapper banner = new BannerAdWrapper(activity, new HuiChuanSource(), new PositionConfigItem(5, "banner-id"),
                listener, new ViewGroupAdContainer(container), "home");

        banner.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner view's own load is called directly here, and the looper runs again so its
        // results arrive.
        banner.bannerView.loadAD();
        shadowOf(Looper.getMainLooper()).idle();
        banner.showOn(activity);
        // Detaching and reattaching the view still yields a single shown event in the list below.
        container.removeView(banner.bannerView);
        container.addView(banner.bannerView);
        banner.bannerView.performClick();
        // The close control is found by its tag.
        banner.bannerView.findViewWithTag("close").performClick();
        assertEquals(asList("loaded", "shown", "clicked", "closed"), listener.events);

        // reportWin takes the price from winPrice, which is set just before.
        banner.winPrice = 120;
        banner.reportWin();
        banner.reportLoss("2", 150);
        PlaceholderView.Bidding.Notices notices = banner.bannerView.getNotices();
        assertEquals(120, notices.winPrice);
        // lossReason reads 1 even though only the id and the price are passed to reportLoss.
        assertEquals(asList(150, 1, "2"), asList(notices.lossPrice, notices.lossReason, notices.lossAdnId));

        // without an activity: the error (its text is hidden)
        RecordingAdListener noActivity = new RecordingAdListener();
        new BannerAdWrapper(RuntimeEnvironment.getApplication(), new HuiChuanSource(), new PositionConfigItem(5, "banner-id"),
                noActivity, new ViewGroupAdContainer(container), "home").loadAd();
        // The failure arrives straight from loadAd, with no looper run needed.
        assertEquals(singletonList("failed "), noActivity.events);
    }
}
