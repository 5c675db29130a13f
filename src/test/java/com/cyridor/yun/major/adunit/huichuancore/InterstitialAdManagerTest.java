/*
 * Tests that InterstitialAdManager shows a chain of interstitial ads over an activity and tells
 * its listener onAdClosed only when the chain ends. setUp registers a type 3 position config,
 * turns reporting off and resets AdSwitchState, so every test starts from the same switches. With
 * video enabled, loadSecondAd shows two ads in turn and only the second close is heard; with video
 * off, one close ends it and no close view is left on screen.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// Both ad unit ids are hidden strings: both come out as "", so one position config serves both.
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity and
     * manager.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();
    private final InterstitialAdManager manager = new InterstitialAdManager();

    @Before
    public void setUp() {
        AdConfigManager.init(activity.getApplication(), AdSdkConfig.builder().setAppKey("app-key").build());
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(new PositionConfigBean.PositionConfigItem(3, "interstitial-id"));
        PositionConfigBean.put("", config);
        AdConfigManager.getInstance().reportDisabled = true;
        AdSwitchState.reset();
        // The listener records only closes; other SimpleAdCallback callbacks keep their behaviour.
        manager.setListener(new SimpleAdCallback() {
            @Override
            public void onAdClosed() {
                heard.add("closed");
            }
        });
    }

    private void closeTheShownAd() {
        // Idling first attaches the ad that was posted for display, so its close view can be
        // found; idling after the click lets the close handling run. If no ad is shown,
        // findViewWithTag gives null and the click throws.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.findViewWithTag("close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSecondAdThenTheFirstWhenAllowedThenTellsClosed() {
        AdSwitchState.setVideoEnabled(true);
        manager.loadSecondAd(activity);
        closeTheShownAd();
        // Closing the first ad starts the next one, so the listener has heard nothing yet.
        assertEquals(new ArrayList<>(), heard);
        closeTheShownAd();
        assertEquals(singletonList("closed"), heard);

        // Handlers from the first chain are destroyed before the second load starts.
        manager.destroyHandlers();
        AdSwitchState.setVideoEnabled(false);
        manager.loadSecondAd(activity);
        closeTheShownAd();
        assertEquals(asList("closed", "closed"), heard);
        // After the last close no close view is left in the content.
        assertNull(((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("close"));
    }
}
