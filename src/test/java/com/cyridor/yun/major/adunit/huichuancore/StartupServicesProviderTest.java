/*
 * Checks what the app's startup wired together: EventMessages posted on the hub change
 * LoginHelper's login state, and the flow notification appears once the app goes to the
 * background. Both tests depend on global state left by the app's start and by other tests. The
 * second test therefore resets the interceptor flag and the foreground count by reflection, and
 * restores the time zone and token in finally.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;

import com.elravo.flownotify.FlowNotification;
import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartupServicesProviderTest {

    @Test
    public void loginMessagesOnTheHubBecomeLoginEvents() {
        // The app's start registered the subscriber on the hub; LoginHelper hears the LoginEvents and keeps the
        // token as the app's (which the flow notification waits for).
        EventBusHub.getDefault().post(new EventMessage(3, new LoginResultBean("token")));
        assertTrue(LoginHelper.INSTANCE.isLoggedIn());
        assertEquals("token", AppStatus.token());
        // A message with 5 and no payload leaves the login state as it was, while one with 4
        // clears it.
        EventBusHub.getDefault().post(new EventMessage(5, null));
        assertTrue(LoginHelper.INSTANCE.isLoggedIn());
        EventBusHub.getDefault().post(new EventMessage(4, null));
        assertFalse(LoginHelper.INSTANCE.isLoggedIn());
    }

    @Test
    public void flowNotificationIsPostedOnceTheAppGoesToTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's default interceptors (other tests change the shared chain), and no activity of earlier tests
        // left counted as in the foreground.
        ReflectionHelpers.setStaticField(FlowNotification.class, "isInitIntercept", false);
        FlowNotification.init(app);
        // The singleton is reached by class name and its private count is set by reflection, so
        // the activity started below is the only one counted in the foreground.
        Object appStatus = ReflectionHelpers.getStaticField(Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE");
        ReflectionHelpers.setField(appStatus, "mForegroundCount", 0);
        // A logged-in user past the new-user day, in the daytime.
        AppStatus.setToken("token");
        MmkvStore.putLong("flow_notify_first_open_time", 1);
        TimeZone zone = TimeZone.getDefault();
        // Picks a GMT offset that makes local time about noon: at 09:00 UTC the offset is +3,
        // giving 12:00, and at 20:00 UTC it is -8; %+d always writes the sign the zone id needs.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
        try {
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            // Two seconds let startup work settle; while the activity is in the foreground no
            // notification with id 40 may exist.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            assertNull(shadowOf(notifications).getNotification(40));
            // Pausing and stopping the only activity moves the app to the background, after which
            // notification 40 must have been posted.
            screen.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNotNull(shadowOf(notifications).getNotification(40));
        } finally {
            // Restored in finally so that later tests see neither the shifted zone nor the token.
            TimeZone.setDefault(zone);
            AppStatus.setToken("");
        }
    }
}
