/*
 * Exercises the detail page's set-as-wallpaper, download and favourite controls on both the video
 * page and the image page, against a local wallpaper server started for each test on the app's
 * wallpaper host. Each test hands the screen a one-record list through WallpaperListHolder and
 * clicks control-bar views. It waits with the shared await helper, because downloads and wallpaper
 * writes finish off the main thread. On the image page, download and set-wallpaper only run once a
 * storage permission is held and a reward ad is closed. The last test grants the permission, puts
 * an ad position config and closes the shown ad.
 */
package com.renrilin.wallpaper.realpage.details;

import static com.renrilin.wallpaper.realpage.details.WallpaperDetailActivityTest.record;
import static com.renrilin.wallpaper.realpage.home.LazyHomeSecInnerFrgTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adunit.huichuancore.AdConfigManager;
import com.cyridor.yun.major.adunit.huichuancore.AdSdkConfig;
import com.cyridor.yun.major.adunit.huichuancore.FavoriteManager;
import com.cyridor.yun.major.adunit.huichuancore.StoragePaths;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.details.view.real.LazyControlView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;
import com.renrilin.wallpaper.view.ControlView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;
import server.WallpaperServer;

/**
 * Set as wallpaper, download and favourite on the detail pages, against the wallpaper server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String host;

    @Before
    public void setUp() {
        MMKV.initialize(app);
        // Reports external storage as mounted so that the app can write to its DCIM and Pictures
        // paths.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = app.getString(R.string.wallpaper_host);
        WallpaperServer.start(host);
    }

    @After
    public void tearDown() {
        StubServer.stop(host);
        // Clears any position config a test put, so the reward-ad path does not carry into the
        // next test.
        PositionConfigBean.put("", null);
    }

    /**
     * The list is set before the activity is built, because the screen reads it when created;
     * idling afterwards lets the first page bind.
     */
    private WallpaperDetailActivity open(WallPaperSourceBean.RecordsBean record) {
        List<WallPaperSourceBean.RecordsBean> list = new ArrayList<>();
        list.add(record);
        WallpaperListHolder.setRecords(list);
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class,
                new Intent(app, WallpaperDetailActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Picks an item of the "set as wallpaper on" choice: 0 home screen, 1 lock screen, 2 both.
     */
    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    private static void closeTheShownAd(Activity activity) {
        // Idles first so the ad's views are added, then clicks the view tagged "close" under the
        // content frame; the action held back by the ad runs after that click.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("close").performClick();
    }

    private WallpaperManager wallpapers() {
        return WallpaperManager.getInstance(app);
    }

    @Test
    public void videoPageControlBarSetsItsCoverAsWallpaperDownloadsAndFavourites() {
        String url = host + "/files/ocean.png";
        // Registers a 10 s media entry for the URL so that ShadowMediaPlayer accepts it as a data
        // source for the video page's player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Type 1 gives the video page, as the cast on the next line shows; type 2 gives the image
        // page.
        WallPaperSourceBean.RecordsBean video = record(1003, 1, url);
        LazyControlView bar = ((LazyDynamicWallpaperView) open(video).currentItem).binding.controlView;

        bar.setWallpaperIcon.performClick();
        choose(0);
        // Item 0 is the home screen, so the test waits for the FLAG_SYSTEM bitmap.
        await(() -> shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        bar.downloadIcon.performClick();
        // The video page saves its download to the DCIM path under the URL's file name.
        File file = new File(StoragePaths.getDcimFilePath("ocean.png"));
        await(file::isFile);

        // On this bar the action button toggles the favourite; the test checks both the stored
        // state and the icon's selected state.
        bar.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FavoriteManager.getInstance().isFavorite(video));
        assertTrue(bar.favoriteIcon.isSelected());
    }

    @Test
    public void collapsedControlBarExpandsAgain() {
        String url = host + "/files/sunset.png";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        LazyControlView bar = ((LazyDynamicWallpaperView) open(record(1001, 1, url)).currentItem).binding.controlView;
        // The first toggle collapses the bar and hides both the button row and the action button;
        // the second toggle restores them.
        bar.binding.toggleButton.performClick();
        assertEquals(View.VISIBLE, bar.binding.collapsedView.getVisibility());
        assertEquals(View.GONE, bar.binding.buttonContainer.getVisibility());
        assertEquals(View.GONE, bar.binding.actionButton.getVisibility());
        bar.binding.toggleButton.performClick();
        assertEquals(View.GONE, bar.binding.collapsedView.getVisibility());
        assertEquals(View.VISIBLE, bar.binding.buttonContainer.getVisibility());
        assertEquals(View.VISIBLE, bar.binding.actionButton.getVisibility());
    }

    @Test
    public void imagePageIsFilledWithItsDetailFromTheServer() {
        LazyStaticWallpaperView page = (LazyStaticWallpaperView) open(record(1002, 2, host + "/files/forest.png")).currentItem;
        // The record starts without a title; the page later takes the server's detail, whose title
        // for id 1002 is "Hot 2".
        await(() -> "Hot 2".equals(page.getData().getTitle()));
    }

    @Test
    public void imagePageControlBarRunsItsActionsAfterTheAdUnlock() {
        WallpaperDetailActivity activity = open(record(9, 2, host + "/files/forest.png"));
        ControlView bar = ((LazyStaticWallpaperView) activity.currentItem).binding.controlView;

        // Two clicks turn the favourite on and then off; idling after each click lets the change
        // reach the icon.
        bar.favoriteIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.favoriteIcon.isSelected());
        bar.favoriteIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bar.favoriteIcon.isSelected());

        // The storage permission's name is a hidden string (empty here): it is asked for, and denied.
        bar.downloadIcon.performClick();
        // The activity's own request code is passed back so its result handler matches; a denial
        // gives exactly one toast and no download.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{StringDecoder.decode("")},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, ShadowToast.shownToastCount());

        // Granted, the download runs once the reward ad is closed. The reward ad's unit id is a hidden string (empty
        // here): the ad position config is put under it.
        AdConfigManager.init(app, AdSdkConfig.builder().setAppKey("app-key").build());
        AdConfigManager.getInstance().reportDisabled = true;
        PositionConfigBean config = new PositionConfigBean();
        config.adConfig.add(new PositionConfigBean.PositionConfigItem(3, "reward-id"));
        PositionConfigBean.put("", config);
        shadowOf(app).grantPermissions(StringDecoder.decode(""));
        bar.downloadIcon.performClick();
        File file = new File(StoragePaths.getPicturesFilePath("forest.png"));
        // The file is still absent here, because the download waits for the reward ad to close.
        assertFalse(file.exists());
        closeTheShownAd(activity);
        await(file::isFile);

        bar.setWallpaperIcon.performClick();
        // Item 1 is the lock screen, so afterwards only FLAG_LOCK holds a bitmap and FLAG_SYSTEM
        // stays null.
        choose(1);
        closeTheShownAd(activity);
        await(() -> shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNull(shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
