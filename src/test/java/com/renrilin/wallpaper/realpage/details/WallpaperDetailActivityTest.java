/*
 * Drives WallpaperDetailActivity's vertical pager over records placed in WallpaperListHolder. The
 * tests check which page opens and is selected, and how a video page starts, stops and restarts
 * playback as pages change or the activity pauses. They also step the first-use guide by time and
 * by tap. Playback runs on ShadowMediaPlayer, so the test decides when rendering starts and moves
 * the main looper on by fixed amounts with idleFor. Other test classes reuse record to build bare
 * records.
 */
package com.renrilin.wallpaper.realpage.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyUserGuideView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {
    private final String host = RuntimeEnvironment.getApplication().getString(R.string.wallpaper_host);
    private final String videoUrl = host + "/files/sea.mp4";
    private final String imageUrl = host + "/files/forest.png";

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10000, 0);
        // Rendering-start info fires 100 ms into playback; the page hides its cover and loading
        // view on it, so the tests idle 500 ms before checking.
        info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoUrl), info);
    }

    /**
     * Both source URLs get the same value, so either one the page loads is the registered media.
     * Only id, type and URLs are set.
     */
    public static WallPaperSourceBean.RecordsBean record(long id, int type, String url) {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        record.setId(id);
        record.setType(type);
        record.setSourceUrl(url);
        record.setSourceUrlSmall(url);
        return record;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * EXTRA_POSITION is the index the pager opens at; the records are set first because the
     * activity reads them on create.
     */
    private ActivityController<WallpaperDetailActivity> open(int position, WallPaperSourceBean.RecordsBean... records) {
        List<WallPaperSourceBean.RecordsBean> list = new ArrayList<>();
        for (WallPaperSourceBean.RecordsBean r : records) list.add(r);
        WallpaperListHolder.setRecords(list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)
                .putExtra(WallpaperDetailActivity.EXTRA_POSITION, position);
        ActivityController<WallpaperDetailActivity> controller = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void opensAtPositionReportsSelectedPageAndResetsTheLeavingOne() {
        WallPaperSourceBean.RecordsBean video = record(2, 1, videoUrl);
        WallpaperDetailActivity activity = open(1, record(1, 2, imageUrl), video,
                record(3, 2, imageUrl)).get();
        // Position 1 is the video record, the middle one of three.
        assertEquals(1, activity.layoutManager.selectedPosition);
        assertSame(video, activity.currentItem.getData());
        LazyDynamicWallpaperView page = (LazyDynamicWallpaperView) activity.currentItem;
        idleFor(500);
        assertTrue(page.getVideoPlayView().mediaPlayer.isPlaying());
        assertEquals(View.GONE, page.binding.coverImage.getVisibility());

        // The video page that leaves shows its cover and stops playing; back on it, it plays again.
        RecyclerView recyclerView = (RecyclerView) activity.layoutManager.findViewByPosition(1).getParent();
        recyclerView.scrollBy(0, recyclerView.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.layoutManager.selectedPosition);
        assertEquals(3, activity.currentItem.getData().getId());
        assertEquals(View.VISIBLE, page.binding.coverImage.getVisibility());
        assertFalse(page.getVideoPlayView().mediaPlayer.isPlaying());
        // Scrolling back by the same height selects position 1 again; playback restarts after the
        // 100 ms rendering info, which 500 ms of idling covers.
        recyclerView.scrollBy(0, -recyclerView.getHeight());
        idleFor(500);
        assertSame(video, activity.currentItem.getData());
        assertTrue(page.getVideoPlayView().mediaPlayer.isPlaying());
    }

    @Test
    public void videoPlaysPausesWithTheScreenAndIsReleased() {
        ActivityController<WallpaperDetailActivity> controller = open(0, record(7, 1, videoUrl));
        LazyDynamicWallpaperView page = (LazyDynamicWallpaperView) controller.get().currentItem;
        assertEquals(View.VISIBLE, page.binding.coverImage.getVisibility());
        assertEquals(View.VISIBLE, page.binding.loadingView.getVisibility());
        idleFor(500);
        assertTrue(page.getVideoPlayView().mediaPlayer.isPlaying());
        assertEquals(View.GONE, page.binding.coverImage.getVisibility());
        assertEquals(View.GONE, page.binding.loadingView.getVisibility());

        // Pause stops playback and resume starts it again; after destroy the video view has been
        // detached, so getParent() is null.
        controller.pause();
        assertFalse(page.getVideoPlayView().mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(page.getVideoPlayView().mediaPlayer.isPlaying());
        controller.pause().stop().destroy();
        assertNull(page.getVideoPlayView().getParent());
    }

    @Test
    public void firstUseGuideStepsOnTimeAndOnTapAndIsNotShownAgain() {
        LazyUserGuideView guide = open(0, record(1, 2, imageUrl)).get().guideView;
        assertEquals(View.VISIBLE, guide.binding.guideStep1.getVisibility());
        // Step 1 hides after 4 s and leaves the guide INVISIBLE; step 2 appears 2 s later, and
        // each tap on clickArea moves one step on until the third tap removes the guide.
        idleFor(4000);
        assertEquals(View.INVISIBLE, guide.getVisibility());
        idleFor(2000);
        assertEquals(View.VISIBLE, guide.binding.guideStep2.getVisibility());
        guide.binding.clickArea.performClick();
        assertEquals(View.VISIBLE, guide.binding.guideStep3.getVisibility());
        guide.binding.clickArea.performClick();
        assertEquals(View.VISIBLE, guide.binding.guideStep4.getVisibility());
        guide.binding.clickArea.performClick();
        assertNull(guide.getParent());
        // A second screen built the same way shows no step 1, so the finished guide is stored in
        // MMKV and read back when the next screen opens.
        assertEquals(View.GONE, open(0, record(1, 2, imageUrl)).get().guideView.binding.guideStep1.getVisibility());
    }
}
