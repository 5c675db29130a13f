/*
 * Checks that LayoutDialog inflates the layout it is given as its content view and marks itself
 * stopped once it is dismissed and the main looper has run, and that ListenerFragment calls each
 * added ResumeListener every time its host activity resumes.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renrilin.wallpaper.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LayoutDialogTest {

    @Test
    public void dialogShowsItsLayoutInTheBusinessThemeAndStopsOnDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutDialog dialog = new LayoutDialog(activity, R.layout.layout_guide_step1);
        dialog.show();
        assertTrue(dialog.isShowing());
        // The reference comparison requires contentView to be the guide_view found in the inflated
        // layout.
        assertTrue(dialog.findViewById(R.id.guide_view) == dialog.contentView);
        dialog.dismiss();
        // The stop only runs after the main looper idles, so stopped is checked afterwards.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(dialog.stopped);
    }

    @Test
    public void listenerFragmentCallsItsListenersOnEachResume() {
        AtomicInteger resumes = new AtomicInteger();
        // A method reference serves as the listener, so each resume adds one to the counter.
        ResumeListener listener = resumes::incrementAndGet;
        ListenerFragment fragment = new ListenerFragment();
        fragment.addListener(listener);
        org.robolectric.android.controller.ActivityController<Activity> controller =
                Robolectric.buildActivity(Activity.class).setup();
        // commitNow adds the fragment synchronously to an already resumed activity, so it resumes
        // at once and the count is 1.
        controller.get().getFragmentManager().beginTransaction().add(fragment, "listener").commitNow();
        assertEquals(1, resumes.get());
        // A pause followed by a resume must trigger a second call.
        controller.pause().resume();
        assertEquals(2, resumes.get());
    }
}
