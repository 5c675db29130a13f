/*
 * Drives each of four ad loaders through the same load, show and destroy cycle, then checks that
 * the same loader given an empty placement id fails, and finally checks how NativeAdWrapper
 * registers views. After every loader call that may post work to the main looper, the test idles
 * that looper, so the listener callbacks have all run before events are asserted.
 * RecordingAdListener keeps callback names in call order, so each assertion compares the whole
 * sequence, not just the last event.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.elravo.api.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** NativeExpressAd, FeedAdLoader, PatchAdLoader, NoahFeedAd and NativeAdWrapper. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadersTest {
    /**
     * Built through setup so it is resumed and can take content views; JUnit makes a new test
     * instance per method, so each test method gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Lets the loop treat the four loader constructors alike; every lambda passes the same
     * activity, a new HuiChuanSource and the "feed" tag, and only the class differs.
     */
    interface Maker {
        AdLoader make(PositionConfigItem item, AdListener listener, ViewGroupAdContainer container);
    }

    private final Maker[] makers = {
        (item, listener, container) -> new NativeExpressAd(activity, new HuiChuanSource(), item, listener, container, "feed"),
        (item, listener, container) -> new FeedAdLoader(activity, new HuiChuanSource(), item, listener, container, "feed"),
        (item, listener, container) -> new PatchAdLoader(activity, new HuiChuanSource(), item, listener, container, "feed"),
        (item, listener, container) -> new NoahFeedAd(activity, new HuiChuanSource(), item, listener, container, "feed"),
    };

    @Test
    public void eachLoadsShowsAndReleasesItsAdOrFailsWithoutAPlacement() {
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        for (Maker maker : makers) {
            // Each loader gets a fresh container added to the screen, so the child count checked
            // below belongs to that loader alone.
            FrameLayout container = new FrameLayout(activity);
            screen.addView(container);
            RecordingAdListener listener = new RecordingAdListener();
            AdLoader loader = maker.make(new PositionConfigItem(8, "feed-id"), listener, new ViewGroupAdContainer(container));
            loader.loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            loader.showAd(activity);
            shadowOf(Looper.getMainLooper()).idle();
            // The loader's class name is the assertion message, so a failure inside the loop names
            // which loader broke.
            assertEquals(loader.getClass().getSimpleName(), asList("loaded", "shown"), listener.events);
            // Showing must add the ad view to its container exactly once.
            assertEquals(1, container.getChildCount());
            loader.destroy();

            RecordingAdListener none = new RecordingAdListener();
            // Reuses the same container with an empty placement id; the only expected event is a
            // failure whose text is 404 followed directly by the message, with no separator.
            maker.make(new PositionConfigItem(8, ""), none, new ViewGroupAdContainer(container)).loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(asList("failed 404no ad"), none.events);
        }
        // the released SDK ads
        NativeExpressAd express = (NativeExpressAd) makers[0].make(new PositionConfigItem(4, "id"), new RecordingAdListener(), new ViewGroupAdContainer(screen));
        express.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        express.showAd(activity);
        // Replacing the content view drops the old screen, and the express ad view, read directly
        // from its field, is expected to have no parent afterwards.
        activity.setContentView(new FrameLayout(activity));
        assertNull(express.expressAdView.getParent());
        // with no activity the express ad loads in the app's context
        RecordingAdListener appOnly = new RecordingAdListener();
        // Built with the Application rather than an activity; only loaded is expected because
        // showAd is never called.
        new NativeExpressAd(activity.getApplication(), new HuiChuanSource(), new PositionConfigItem(4, "id"), appOnly,
                new ViewGroupAdContainer(screen), "feed").loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("loaded"), appOnly.events);
        // a feed ad made in the app's context is shown in the activity it is given
        FrameLayout feedScreen = new FrameLayout(activity);
        activity.setContentView(feedScreen);
        RecordingAdListener feedInApp = new RecordingAdListener();
        // A NoahFeedAd built with the Application is shown with the activity passed to showAd, and
        // both loaded and shown must arrive.
        NoahFeedAd feed = new NoahFeedAd(activity.getApplication(), new HuiChuanSource(), new PositionConfigItem(8, "feed-id"),
                feedInApp, new ViewGroupAdContainer(feedScreen), "feed");
        feed.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        feed.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("loaded", "shown"), feedInApp.events);
    }

    @Test
    public void nativeAdWrapperRegistersTheAdViewsForExposureAndClicks() {
        NoahFeedAd feed = new NoahFeedAd(activity, new HuiChuanSource(), new PositionConfigItem(8, "feed-id"), new RecordingAdListener(),
                new ViewGroupAdContainer(new FrameLayout(activity)), "feed");
        feed.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        RecordingAdListener listener = new RecordingAdListener();
        // Wraps the nativeAd that loadAd filled in, with a fresh listener so only the wrapper's
        // own events are recorded.
        NativeAdWrapper wrapper = new NativeAdWrapper(activity, feed.nativeAd, listener);
        NativeAdView adView = new NativeAdView(activity);
        FrameLayout card = new FrameLayout(activity);
        View button = new View(activity);
        card.addView(button);
        // The card is nested in a NativeAdView, which must still be the card's parent after
        // registerView.
        adView.addView(card);
        activity.setContentView(adView);

        wrapper.registerView(card, button);
        assertSame(adView, card.getParent());
        button.performClick();
        // Registering a card that is not inside a NativeAdView gives showFailed with code -1
        // instead of a second shown.
        wrapper.registerView(new FrameLayout(activity), button);
        assertEquals(asList("shown", "clicked", "showFailed -1"), listener.events);
        // One impression after two registrations shows the failed one did not count, and the
        // NativeAdView must hold the very same nativeAd object.
        assertTrue(feed.nativeAd.customImpressions == 1 && adView.nativeAd == feed.nativeAd);
    }
}
