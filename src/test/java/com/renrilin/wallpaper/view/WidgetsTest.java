/*
 * Robolectric tests, drawn with native graphics so pixels can be read back, for the app's custom
 * views: the check box, the loading dialog, inflated layouts, the wallpaper display view switching
 * between image and video, the player's error reporting and the rounded layouts' corner clipping.
 * Video tests first register fake media with ShadowMediaPlayer for a URL, then idle the main
 * looper so the scheduled media events are delivered.
 */
package com.renrilin.wallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.realpage.details.WallpaperDetailActivityTest;
import com.renrilin.wallpaper.realpage.details.view.AdContainer;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.realpage.details.view.WallpaperPreviewView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly started
     * activity as the views' context.
     */
    private final Activity activity = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void checkBoxTogglesOnClickAndTellsItsListener() {
        CusCheckBox box = new CusCheckBox(activity);
        List<Boolean> heard = new ArrayList<>();
        box.setOnCheckedChangeListener((checkBox, isChecked) -> heard.add(isChecked));
        box.performClick();
        assertTrue(box.isChecked());
        assertTrue(box.iconView.isSelected());
        box.performClick();
        // After the second click the box is already unchecked, so this setChecked(false) changes
        // nothing and must not call the listener. The clicks give true then false, and a third
        // entry would fail the list check below.
        box.setChecked(false);
        assertFalse(box.isChecked());
        assertEquals(List.of(true, false), heard);
    }

    @Test
    public void loadingDialogShowsItsMessageOnlyWhenGiven() {
        LoadingDialog dialog = new LoadingDialog(activity);
        // An empty message hides the text view; the later non-empty one shows it again, which is
        // checked after show.
        dialog.setMessage("");
        assertEquals(View.GONE, dialog.contentView.getVisibility());
        dialog.setMessage("Loading wallpapers");
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.contentView.getVisibility());
        assertEquals("Loading wallpapers", dialog.contentView.getText().toString());
    }

    @Test
    public void viewsInflateTheirLayouts() {
        LoadingView loading = new LoadingView(activity);
        // Each constructor must inflate its layout, so the asserted child views and the binding
        // root exist right after construction.
        assertNotNull(loading.circleImage);
        assertNotNull(loading.dialer1Image);
        assertNotNull(loading.dialer2Image);
        assertTrue(loading.titleText instanceof TextView);
        assertNotNull(new AdContainer(activity).getBinding().getRoot());
        VideoPlayView video = new VideoPlayView(activity);
        assertNotNull(VideoPlayView.getTextureView(video));
        WallpaperPreviewView preview = new WallpaperPreviewView(activity);
        preview.reset();
        assertEquals(0, preview.getChildCount());
    }

    @Test
    public void displayViewShowsAnImageRecordAndPlaysAVideoRecord() {
        String host = activity.getString(R.string.wallpaper_host);
        String url = host + "/files/clip.mp4";
        // A 10000 ms clip that prepares with no delay. At 100 ms of playback the player reports
        // that video rendering has started, and the asserts below expect the display view to hide
        // its cover and spinner on that event.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10000, 0);
        info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Registering by data source makes any player given this exact URL use this fake info
        // instead of real media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        LazyWallpaperDisplayView view = new LazyWallpaperDisplayView(activity);
        // The .png record shows the still image and hides the video layout; the .mp4 record below
        // swaps the two.
        view.loadWallpaper(WallpaperDetailActivityTest.record(1, 2, host + "/files/a.png"));
        assertEquals(View.VISIBLE, view.binding.wallpaperImage.getVisibility());
        assertEquals(View.GONE, view.binding.videoLayout.getVisibility());

        view.loadWallpaper(WallpaperDetailActivityTest.record(2, 1, url));
        assertEquals(View.VISIBLE, view.binding.videoLayout.getVisibility());
        assertEquals(View.GONE, view.binding.wallpaperImage.getVisibility());
        VideoPlayView video = new VideoPlayView(activity);
        view.attachVideoView(video, 0);
        assertEquals(View.VISIBLE, view.binding.videoLoading.getVisibility());
        view.playVideo(0, true);
        // Idling 500 ms of main-looper time passes the 100 ms rendering-start event, so playback
        // is running and both the cover and the spinner are hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(video.mediaPlayer.isPlaying());
        assertEquals(View.GONE, view.binding.coverImage.getVisibility());
        assertEquals(View.GONE, view.binding.videoLoading.getVisibility());
        // showCover brings the cover back and pauses the player; resumeVideo starts it again.
        view.showCover();
        assertEquals(View.VISIBLE, view.binding.coverImage.getVisibility());
        assertFalse(video.mediaPlayer.isPlaying());
        view.resumeVideo();
        assertTrue(video.mediaPlayer.isPlaying());
    }

    @Test
    public void videoPlayerReportsPlayerErrorsAndNoInfoAsAnError() {
        String url = activity.getString(R.string.wallpaper_host) + "/files/broken.mp4";
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(10000, 0);
        // The info at 100 ms is a plain unknown notice, and the error at 200 ms carries
        // SERVER_DIED as its what code and IO as its extra.
        info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_UNKNOWN, 0);
        info.scheduleErrorAtOffset(200, MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        VideoPlayView video = new VideoPlayView(activity);
        List<String> heard = new ArrayList<>();
        video.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            public void onVideoDecodedStart(int position) {}
            public void onBufferingStart(int position) {}
            public void onBufferingEnd(int position) {}
            public void onError(int errCode, String errMsg) {
                heard.add("error " + errCode);
            }
            public void onFirstFrame(int position) {}
            public void onOpenInput(int position) {}
            public void onResumed() {}
        });
        // ShadowMediaPlayer fires scheduled events only as playback advances, so the player must
        // be resumed once loading completes, or neither event would arrive.
        video.setLoadCompleteListener(video::resume);
        video.playRecord(WallpaperDetailActivityTest.record(3, 1, url), 0, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Exactly one entry, built from the error's what code: the unknown info at 100 ms must not
        // reach onError, and the extra code is not reported.
        assertEquals(List.of("error " + MediaPlayer.MEDIA_ERROR_SERVER_DIED), heard);
    }

    @Test
    public void roundedLayoutsClipEachCornerWithItsOwnRadius() {
        // Only the bottom-left radius is set, to 50px, through each layout's own attribute name;
        // the relative layout's white backColor must be clipped along with the child.
        AttributeSet relativeAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomLeftRadius, "50px").addAttribute(R.attr.backColor, "#FFFFFFFF").build();
        AttributeSet constraintAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imgBottomLeftRadius, "50px").build();
        for (ViewGroup layout : new ViewGroup[]{new RoundRelativeLayout(activity, relativeAttrs),
                new RoundConstraintLayout(activity, constraintAttrs)}) {
            View child = new View(activity);
            child.setBackgroundColor(Color.RED);
            // A red 100 by 100 child fills the layout, so any pixel that is not red has been
            // clipped.
            layout.addView(child, new ViewGroup.LayoutParams(100, 100));
            layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, 100, 100);
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int saveCount = canvas.save();
            layout.draw(canvas);
            canvas.restoreToCount(saveCount); // as a parent does around its children
            // Pixel (2,97) lies 48 px right of and 47 px below the corner arc's centre at (50,50),
            // about 67 px away and beyond the 50px radius, so it is transparent. The corners with
            // no radius stay red.
            assertEquals(0, Color.alpha(bitmap.getPixel(2, 97)));
            assertEquals(Color.RED, bitmap.getPixel(97, 97));
            assertEquals(Color.RED, bitmap.getPixel(2, 2));
        }
    }
}
