/*
 * Drives LazyHomeSecInnerFrg, the home category list, inside a plain AppCompatActivity against two
 * local servers. One is the wallpaper server serving category "0"; the other is a report server
 * whose JSON bodies are collected in reports. Gestures are fed to the refresh layout as raw
 * MotionEvents. Server answers arrive on other threads, so the static await helper, which other
 * test classes reuse, alternates moving the main looper on with short real sleeps.
 */
package com.renrilin.wallpaper.realpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.cyridor.yun.major.adunit.huichuancore.EventBusHub;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.ScrollEvent;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import server.WallpaperServer;

/**
 * The home list against the wallpaper server stand-in, whose category "0" holds 25 records ("Hot 1".."Hot 25").
 * The fragment's argument keys are hidden (empty): a String under "" is the category name, every int reads 0.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyHomeSecInnerFrgTest {
    /**
     * The report server's handler thread writes this list while the test thread reads it, so it is
     * copy-on-write.
     */
    private final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    private LazyHomeSecInnerFrg frg;
    private RecyclerView list;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        WallpaperServer.start(app.getString(R.string.wallpaper_host));
        StubServer.start(app.getString(R.string.report_host)).route("/", body -> reports.add(body));
    }

    @After
    public void tearDown() {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.stop(app.getString(R.string.wallpaper_host));
        StubServer.stop(app.getString(R.string.report_host));
    }

    @Test
    public void opensFirstPageOfCategoryAndSetsItsFirstLoadFlag() {
        // The category's first-load flag starts false and is set once the first page has loaded.
        assertFalse(MMVK.INSTANCE.getBoolean("0"));
        open();
        assertEquals("Hot 1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(MMVK.INSTANCE.getBoolean("0"));
    }

    @Test
    public void loadMoreAppendsNextPageUntilTheLast() {
        open();
        // Scrolls to the end, then drags up to load more; the second page adds 5 records, for 25
        // in all.
        pullUp();
        await(() -> count() == 25);
        pullUp();
        // With no further page, load more ends at once: translation returns to 0 and the count
        // stays 25.
        await(() -> list.getTranslationY() == 0);
        assertEquals(25, count());
    }

    @Test
    public void refreshShowsFirstPageAgain() {
        open();
        pullUp();
        await(() -> count() == 25);
        list.scrollToPosition(0);
        await(() -> !list.canScrollVertically(-1));
        // Dragging down from y 50 to 400 at the top refreshes the list and replaces the 25 records
        // with the first page's 20.
        drag(50, 400);
        await(() -> count() == 20 && list.getTranslationY() == 0);
    }

    @Test
    public void failedLoadMoreAndRefreshFinishAndKeepTheList() {
        open();
        StubServer.stop(RuntimeEnvironment.getApplication().getString(R.string.wallpaper_host));
        pullUp();
        // A non-zero translation right after the drag shows that load more started; it returns to
        // 0 when the failed request ends, and the 20 records stay.
        assertTrue(list.getTranslationY() != 0);
        await(() -> list.getTranslationY() == 0);
        list.scrollToPosition(0);
        await(() -> !list.canScrollVertically(-1));
        drag(50, 400);
        assertTrue(list.getTranslationY() != 0);
        await(() -> list.getTranslationY() == 0);
        assertEquals(20, count());
    }

    @Test
    public void tapSendsStatsHandsListOnAndStopsAtHiddenRoute() {
        open();
        // The app's start inits ARouter; without a versionName only debug mode inits here.
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Before the click fails on routing, it has already handed the list to WallpaperListHolder
        // and sent the stats, and both are checked after the exception.
        assertThrows(HandlerException.class, () -> list.getChildAt(0).performClick());
        List<WallPaperSourceBean.RecordsBean> handed = WallpaperListHolder.getRecords();
        assertEquals(20, handed.size());
        assertEquals("Hot", handed.get(0).getCategoryName());
        await(() -> reports.size() == 2);
        assertEquals("[2,\"Hot\",1001,\"Hot 1\"]", reports.get(0).getString(""));
    }

    @Test
    public void scrollStopSendsDirectionAndScrollEventGoesToTop() {
        open();
        // Scrolling 600 down and stopping sends one report with value "0"; the ScrollEvent then
        // brings the list back to the top.
        list.smoothScrollBy(0, 600);
        await(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && list.canScrollVertically(-1));
        await(() -> reports.size() == 1);
        assertEquals("0", reports.get(0).getString(""));
        EventBusHub.getDefault().post(new ScrollEvent());
        await(() -> !list.canScrollVertically(-1));
    }

    private void open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        frg = new LazyHomeSecInnerFrg();
        Bundle args = new Bundle();
        args.putString("", "Hot");
        frg.setArguments(args);
        // commitNow attaches the fragment synchronously, so its binding exists for the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frg).commitNow();
        list = frg.getBinding().recyclerView;
        // Waits for the first 20 records and at least one laid-out child, so tests can read
        // list.getChildAt(0).
        await(() -> count() == 20 && list.getChildCount() > 0);
    }

    private int count() {
        return list.getAdapter().getItemCount();
    }

    private void pullUp() {
        // An oversized scroll stops at the list's end; the drag from 300 to 0 then pulls up from
        // there.
        list.scrollBy(0, 100000);
        drag(300, 0);
    }

    /**
     * Sends a down, then ten moves 20 ms apart stepping evenly between the two y values, then an
     * up at 220 ms, all at x 100; e.g. from 300 to 0 each step moves 30.
     */
    private void drag(float fromY, float toY) {
        View layout = frg.getBinding().refreshLayout;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Checks the condition up to 500 times. Each round moves the main looper 20 ms on and sleeps
     * 10 ms of real time so background threads can progress. If the condition never holds, the
     * last assertTrue fails after about 10 s of looper time.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
