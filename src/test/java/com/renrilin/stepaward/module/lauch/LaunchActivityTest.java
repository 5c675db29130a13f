/*
 * Follows the app's cold start in one test. Under Robolectric, the Application has already run its
 * start-up when the test begins. The test then builds each screen from the intent the previous
 * screen started, and checks that every screen hands on and finishes itself, ending at the main
 * screen.
 */
package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cyridor.yun.major.adunit.huichuancore.AppContextProvider;
import com.cyridor.yun.major.adunit.huichuancore.EventBusHub;
import com.cyridor.yun.major.adunit.huichuancore.LoginHelper;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.notify.WidgetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void appStartsItsServicesAndGoesThroughTheLaunchScreensToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application ran the start-up services: the ad SDK's config, the login listener, the resident service.
        assertNotNull(AppContextProvider.getInstance().config);
        assertTrue(EventBusHub.getInstance().isRegistered(LoginHelper.INSTANCE));
        // getNextStartedService pops the oldest recorded start, so this holds only if
        // WidgetService was the first service started.
        assertEquals(WidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start and resume, and the next screen has been started by the time
        // it returns.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent ad = shadowOf(launch).getNextStartedActivity();
        assertEquals(LaunchAdActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // The launch splash ad's position has no ad config here: no ad, straight on to the main screen.
        LaunchAdActivity launchAd = Robolectric.buildActivity(LaunchAdActivity.class, ad).setup().get();
        // Runs the work the splash-ad activity posted during setup; the hand-on to MainActivity is
        // only recorded after it.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(launchAd).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launchAd.isFinishing());
    }
}
