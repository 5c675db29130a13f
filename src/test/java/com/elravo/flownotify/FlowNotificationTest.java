/*
 * Tests FlowNotification's show path under Robolectric: gating by token, the interceptor chain,
 * rotating layouts across several RemoteViews, and two NotificationUtils helpers. Showing is
 * posted to the main looper, so every show is followed by two seconds of looper time before
 * notification 40 is read from the shadow NotificationManager. Interceptors, the init flag, the
 * token and the MMKV store are static and shared, so each test sets the token and clears the
 * interceptors it needs.
 */
package com.elravo.flownotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import com.cyridor.yun.major.adunit.huichuancore.AppStatus;
import com.cyridor.yun.major.adunit.huichuancore.MmkvStore;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlowNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final FlowNotification.Listener listener = new FlowNotification.Listener() {
        @Override
        public void onPrepareShow() {
            calls.add("prepare");
        }

        @Override
        public void onShow() {
            calls.add("show");
        }
    };

    @Before
    public void setUp() {
        // MMKV must be initialized before anything reads or writes MmkvStore.
        MMKV.initialize(app);
        // The app's own start posted its flow notification: let it pass (no token yet, so not shown) first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Resetting the static flag makes init install its default interceptor chain again for
        // this test.
        ReflectionHelpers.setStaticField(FlowNotification.class, "isInitIntercept", false);
        FlowNotification.init(app);
    }

    private Notification showAndWait(Runnable show) {
        show.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The show path posts under id 40; null means nothing was posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(40);
    }

    @Test
    public void showPostsTheFlowNotificationUnlessStopped() {
        // With an empty token, nothing is posted.
        AppStatus.setToken("");
        assertNull(showAndWait(() -> FlowNotification.showFlowNotify(app, R.drawable.notify_flow_small_icon, null, listener)));

        AppStatus.setToken("token");
        // The default chain from init stops it here: a new user (first open recorded by init), app in the foreground.
        assertNull(showAndWait(() -> FlowNotification.showFlowNotify(app, R.drawable.notify_flow_small_icon, null, listener)));

        // With the chain cleared, the same call now posts the notification.
        FlowNotification.clearInterceptors();
        Notification notification = showAndWait(() -> FlowNotification.showFlowNotify(app, R.drawable.notify_flow_small_icon, null, listener));
        // The overload that takes no views uses the default flow layout.
        assertEquals(R.layout.layout_default_flow_notify, notification.contentView.getLayoutId());
        // The channel id is a hidden string: the channel is created under it.
        assertEquals(StringDecoder.decode(""), notification.getChannelId());
        // The show count stored in MMKV is 1 after the first real show.
        assertEquals(1, MmkvStore.getLong(StringDecoder.decode(""), 0));
        // onShow waits for the notification service looked up under a hidden name: it never comes.
        assertEquals(Arrays.asList("prepare"), calls);

        // Cancelling first keeps the earlier notification, still held under id 40, from spoiling
        // the null check below.
        NotificationManagerCompat.from(app).cancelAll();
        // An interceptor that returns true stops the show.
        FlowNotification.addInterceptor(() -> true);
        assertNull(showAndWait(() -> FlowNotification.showFlowNotify(app, R.drawable.notify_flow_small_icon, null, listener)));
        // Cleared again because interceptors are static and would stop shows in later tests.
        FlowNotification.clearInterceptors();
    }

    @Test
    public void severalStylesRotateByShowCount() {
        AppStatus.setToken("token");
        FlowNotification.clearInterceptors();
        List<RemoteViews> views = Arrays.asList(
                new RemoteViews(app.getPackageName(), R.layout.layout_default_flow_notify),
                new RemoteViews(app.getPackageName(), com.renrilin.stepaward.business.R.layout.layout_flow_one));
        // The layout is picked by show count modulo the number of views. With two views, shows 0,
        // 1 and 2 use views 0, 1 and 0.
        for (int shown = 0; shown < 3; shown++) {
            Notification notification = showAndWait(() -> FlowNotification.showFlowNotify(app, views, R.drawable.notify_flow_small_icon, null, null));
            assertEquals(views.get(shown % 2).getLayoutId(), notification.contentView.getLayoutId());
        }
    }

    @Test
    public void vivoChannelFixPicksAnEnabledChannelAndRealShowReportStops() {
        // Brand and manufacturer are both set, and RomUtils' cached "bean" is cleared so that the
        // ROM is detected again under the new values.
        ShadowBuild.setBrand("vivo");
        ShadowBuild.setManufacturer("vivo");
        ReflectionHelpers.setStaticField(com.blankj.utilcode.util.RomUtils.class, "bean", null);
        NotificationManagerCompat manager = NotificationManagerCompat.from(app);
        manager.createNotificationChannel(new NotificationChannel("off", "off", NotificationManager.IMPORTANCE_NONE));
        manager.createNotificationChannel(new NotificationChannel("on", "on", NotificationManager.IMPORTANCE_DEFAULT));
        // When the disabled channel "off" is asked for, the enabled "on" comes back; "on" is kept
        // as it is.
        assertEquals("on", NotificationUtils.INSTANCE.fixVivoNotificationChannel(manager, "off"));
        assertEquals("on", NotificationUtils.INSTANCE.fixVivoNotificationChannel(manager, "on"));
        // Cleared again so that later tests do not see the ROM cached here.
        ReflectionHelpers.setStaticField(com.blankj.utilcode.util.RomUtils.class, "bean", null);

        // The callback must not run within one second of main-looper time, so calls stays empty.
        NotificationUtils.INSTANCE.reportRealNotificationShow(app, "name", "key", () -> {
            calls.add("report");
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new ArrayList<String>(), calls);
    }
}
