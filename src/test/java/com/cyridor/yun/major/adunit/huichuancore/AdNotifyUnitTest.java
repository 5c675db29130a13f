/*
 * Checks that AdNotifyUnit forwards ad events to its single listener and then to each listener in
 * its list, taking the failure text from its ad. It also checks that bindLoader makes the loader
 * the handler's current one.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdNotifyUnitTest {

    @Test
    public void tellsItsListenerThenEachAddedOneAndHandsLoadersToTheHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("home"));
        AdNotifyUnit unit = new AdNotifyUnit(new XYAdRequest("home"), handler, "placement");
        List<String> heard = new ArrayList<>();
        unit.listener = new RecordingAdListener(heard, "first ");
        unit.listeners.add(new RecordingAdListener(heard, "second "));
        RecordingAdListener loaderListener = new RecordingAdListener();
        NoahFeedAd loader = new NoahFeedAd(activity, new HuiChuanSource(), new PositionConfigItem(8, ""), loaderListener,
                new ViewGroupAdContainer(new FrameLayout(activity)), "home");
        // The unit reads this error when it reports a failure, as the expected strings show.
        loader.error = "no fill";
        unit.ad = loader;

        unit.onAdLoaded();
        unit.onAdFailed();
        // Each event reaches the main listener before the added one.
        assertEquals(asList("first loaded", "second loaded", "first failed no fill", "second failed no fill"), heard);

        unit.bindLoader(loader);
        // Lets the queued main-thread work run before the loader manager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loader, handler.getLoaderManager().getCurrent());
        // The loader's own listener hears a single failure once the looper has run.
        assertEquals(asList("failed 404no ad"), loaderListener.events);
    }
}
