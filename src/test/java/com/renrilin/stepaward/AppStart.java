/*
 * Runs the app's start-up flow under Robolectric as one long test. For each activity it idles the
 * looper and sleeps until posted work and server replies settle, writes a screen description,
 * starts any services that were asked for, and then follows the next in-package activity. The loop
 * ends when no such activity was started, leaving the last activity to be rendered. NATIVE
 * graphics mode lets draw produce real pixels for the PNG.
 */
package com.renrilin.stepaward;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renrilin.wallpaper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.TabServer;
import server.WallpaperServer;

/**
 * The README's start command (not a test: surefire runs it only when named): does the host's part under
 * Robolectric. It starts the stand-in servers, launches the manifest's launcher activity, follows each activity
 * the app starts (and starts the services it asks for) until the app rests, prints each screen (activity,
 * visible fragments, texts shown) to target/app-start/screens.txt and saves the last one as
 * target/app-start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both servers are bound to the host given by the app's wallpaper_host resource string.
        String host = app.getString(R.string.wallpaper_host);
        WallpaperServer.start(host);
        TabServer.start(host);
        File dir = new File("target/app-start");
        dir.mkdirs();
        // try-with-resources closes the writer even if a step throws, so the screens written so
        // far are kept.
        try (PrintWriter out = new PrintWriter(new File(dir, "screens.txt"), "UTF-8")) {
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            while (next != null) {
                // The class named by the intent is loaded and built with that intent, so its
                // extras reach the activity. setup() runs create, start, resume and makes it
                // visible.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                rest();
                out.println(describe(activity));
                // null ends the loop; activity then still holds the last screen shown.
                next = nextStarted(app, activity);
            }
            // A decor view that is not attached to a real screen has no size. Measuring with
            // EXACTLY specs and laying it out at 720x1280 fixes its size before it is drawn into
            // the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            out.println("screenshot: " + new File(dir, "screen.png").getAbsolutePath());
        }
    }

    /** Lets the main thread run what the app posted, and the server's answers come in, until all is quiet. */
    private static void rest() throws InterruptedException {
        // 40 rounds of 50 ms give about two seconds of real time. Each round runs the main-looper
        // tasks that are due, and the sleep lets server threads answer and post their results.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The next activity of this app that was started (services asked for are started on the way), or null. */
    private static Intent nextStarted(Application app, Activity activity) throws Exception {
        Intent intent;
        // Services are drained first, and each gets create and one start command (flags 0, startId
        // 1), so activities they start are seen below.
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        }
        List<Intent> started = new ArrayList<>();
        // Both the activity's and the application's started-activity lists are drained, because a
        // start can be recorded on either.
        while ((intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            started.add(intent);
        }
        while ((intent = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            started.add(intent);
        }
        for (Intent candidate : started) {
            // The first intent with an explicit component in this app's package wins; implicit
            // intents and other apps' activities are skipped.
            if (candidate.getComponent() != null && candidate.getComponent().getPackageName().equals(app.getPackageName())) {
                return candidate;
            }
        }
        return null;
    }

    private static String describe(Activity activity) {
        StringBuilder text = new StringBuilder("screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only fragments that are added and not hidden are listed.
                if (fragment.isAdded() && !fragment.isHidden()) {
                    text.append("\n  fragment: ").append(fragment.getClass().getName());
                }
            }
        }
        texts(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out. The walk is depth first, so texts appear in view-tree
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  text: ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
