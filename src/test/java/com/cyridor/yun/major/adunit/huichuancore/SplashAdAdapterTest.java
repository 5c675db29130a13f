/*
 * Runs SplashAdAdapter through the paths a splash ad can take: loaded and shown in an attached
 * container, then ticking and closing; no placement id; an ad shown long after loading; and a
 * container in no window. Main looper time is advanced with idleFor so the adapter's delayed
 * callbacks fire within the test. Each case has its own RecordingAdListener, so every asserted
 * sequence is complete.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Made once per test instance; each test sets it as the activity's content before using it.
     */
    private final FrameLayout container = new FrameLayout(activity);

    /**
     * Every adapter shares the activity, a new HuiChuanSource and the "launch" tag; only placement
     * id, listener and container vary.
     */
    private SplashAdAdapter splash(String placementId, RecordingAdListener listener, FrameLayout adContainer) {
        return new SplashAdAdapter(activity, new HuiChuanSource(), new PositionConfigItem(2, placementId), listener,
                new ViewGroupAdContainer(adContainer), "launch");
    }

    @Test
    public void fetchesShowsInTheAttachedContainerTicksOnceAndDismisses() {
        activity.setContentView(container);
        RecordingAdListener listener = new RecordingAdListener();
        SplashAdAdapter splash = splash("splash-id", listener, container);

        splash.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        splash.onShow(activity);
        // After six seconds of main-looper time, exactly one tick and then closed must have
        // arrived, and the ad view must be gone from the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(asList("loaded", "shown", "tick", "closed"), listener.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void givesNoAdBeforeAndAfterLoadingAndAnErrorOffScreen() {
        activity.setContentView(container);
        RecordingAdListener none = new RecordingAdListener();
        splash("", none, container).loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("failed 404no ad"), none.events);

        RecordingAdListener expired = new RecordingAdListener();
        SplashAdAdapter late = splash("splash-id", expired, container);
        late.loadAd();
        // Letting 31 minutes of looper time pass between load and show makes show fail with 404,
        // followed by the same failure as having no ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        late.onShow(activity);
        assertEquals(asList("loaded", "showFailed 404", "failed 404no ad"), expired.events);

        RecordingAdListener offScreen = new RecordingAdListener();
        // This container is never added to the activity, so showing fails with -500 and the
        // failure that follows has an empty message.
        SplashAdAdapter detached = splash("splash-id", offScreen, new FrameLayout(activity));
        detached.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        detached.onShow(activity);
        assertEquals(asList("loaded", "showFailed -500", "failed "), offScreen.events);
    }
}
