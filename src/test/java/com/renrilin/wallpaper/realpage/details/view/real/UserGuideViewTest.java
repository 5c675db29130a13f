/*
 * Tests UserGuideView alone inside a bare AppCompatActivity. configure decides whether the main
 * tip shows, and posted tasks hide the tip after 4 s. hideGuide shows a top hint 2 s later.
 * Tapping the hidden guide dismisses the hint and is remembered, so that configure no longer shows
 * the tip.
 */
package com.renrilin.wallpaper.realpage.details.view.real;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserGuideViewTest {
    private Activity activity;
    private UserGuideView guide;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        MMKV.initialize(activity);
        guide = new UserGuideView(activity);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void mainTipShowsThenHidesOnTime() {
        guide.configure(true, null);
        assertEquals(View.VISIBLE, guide.binding.mainTip.getVisibility());
        assertEquals(View.VISIBLE, guide.getVisibility());
        idleFor(4000);
        assertEquals(View.GONE, guide.binding.mainTip.getVisibility());
        assertEquals(View.INVISIBLE, guide.getVisibility());
        // The flags that would let the hint follow are read and written under one hidden (empty) key:
        // the tip's own flag stops it.
        idleFor(2000);
        assertEquals(View.GONE, guide.binding.hintLayout.getVisibility());
    }

    @Test
    public void aDisabledGuideRunsNoneOfItsPendingSteps() {
        // The hide task runs before configure(false); the guide then stays GONE through 6 s of
        // looper time, so no pending step shows anything once it is disabled.
        guide.hideLaterTask.run();
        guide.configure(false, null);
        idleFor(6000);
        assertEquals(View.GONE, guide.getVisibility());
        assertEquals(View.GONE, guide.binding.topHint.getVisibility());
    }

    @Test
    public void topHintFollowsTheHiddenGuideUntilTappedAndIsRemembered() {
        List<String> heard = new ArrayList<>();
        // The callback fires exactly once, when the top hint appears 2 s after hideGuide.
        guide.callback = () -> heard.add("shown");
        guide.hideGuide();
        idleFor(2000);
        assertEquals(View.VISIBLE, guide.binding.topHint.getVisibility());
        assertEquals(List.of("shown"), heard);
        guide.performClick();
        assertEquals(View.GONE, guide.binding.topHint.getVisibility());
        assertEquals(View.GONE, guide.getVisibility());

        // After the tap, configure(true) leaves mainTip GONE, so the dismissed state is read back.
        guide.configure(true, null);
        assertEquals(View.GONE, guide.binding.mainTip.getVisibility());
    }
}
