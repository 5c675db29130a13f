/*
 * Loads and shows an ad for a position with two config items, then loads for a position with no
 * config. It checks what one shared callback hears, in order.
 */
package com.cyridor.yun.major.adcore.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adunit.huichuancore.AdConfigManager;
import com.cyridor.yun.major.adunit.huichuancore.AdSdkConfig;
import com.cyridor.yun.major.adunit.huichuancore.SimpleAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XYAdHandlerTest {

    @Test
    public void triesThePositionsAdsInTurnAndFailsWithoutAConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdConfigManager.init(activity.getApplication(), AdSdkConfig.builder().setAppKey("app-key").build());
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(new PositionConfigBean.PositionConfigItem(8, ""));
        config.adConfig.add(new PositionConfigBean.PositionConfigItem(8, "feed-id"));
        // Registers both items under the key the first request names; the "none" request below has
        // nothing registered.
        PositionConfigBean.put("feed", config);
        List<String> heard = new ArrayList<>();
        SimpleAdCallback callback = new SimpleAdCallback() {
            public void onAdLoaded() { heard.add("loaded"); }
            public void onAdFailed(String message) { heard.add("failed " + message); }
            public void onAdShown() { heard.add("shown"); }
        };

        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("feed"), container, callback);
        handler.load();
        // Runs the tasks queued on the paused main looper, so any work that load posted finishes
        // before show.
        shadowOf(Looper.getMainLooper()).idle();
        handler.show(activity);
        // Showing adds exactly one view to the container.
        assertEquals(1, container.getChildCount());
        // destroy runs before the second load, and the expected list shows it adds no event.
        handler.destroy();
        // It uses the same callback, so this failure is appended after the first handler's events.
        new XYAdHandler(activity, new XYAdRequest("none"), container, callback).load();
        // Two config items still give one loaded event and one shown event.
        assertEquals(asList("loaded", "shown", "failed no ad for the position"), heard);
    }
}
