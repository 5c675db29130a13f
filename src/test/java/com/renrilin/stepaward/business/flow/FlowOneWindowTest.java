/*
 * Tests a floating window added straight to the WindowManager. The test shows the window, idles
 * the main looper and reads the single root view that Robolectric's window-manager shadow
 * recorded. It then checks where the window is placed, how its number behaves when tapped, and
 * that dismiss removes it.
 */
package com.renrilin.stepaward.business.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyridor.yun.major.adunit.huichuancore.FloatWindowUtils;
import com.renrilin.stepaward.business.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FlowOneWindowTest {

    /**
     * The text is parsed as a decimal int, so text that is not a number fails with
     * NumberFormatException rather than an assertion; both 5 and 20 are allowed.
     */
    private static void assertNumber(TextView number) {
        int value = Integer.parseInt(number.getText().toString());
        assertTrue(value >= 5 && value <= 20);
    }

    @Test
    public void showsAtTheRightEdgeAndATapHidesTheNumberForFiveMinutes() {
        Application app = RuntimeEnvironment.getApplication();
        WindowManager windowManager = app.getSystemService(WindowManager.class);
        ShadowWindowManagerImpl shadowWindowManager = Shadow.extract(windowManager);
        FlowOneWindow window = new FlowOneWindow();
        window.show(app, windowManager);
        // Idling lets layout run; without it root.getWidth() below reads 0.
        shadowOf(Looper.getMainLooper()).idle();

        View root = shadowWindowManager.getViews().get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        // Expected x leaves the edge margin to the right of the window; e.g. a 320-wide screen, a
        // 60-wide root and a margin of 10 give x = 250.
        assertEquals(ScreenUtils.getScreenWidth() - root.getWidth() - FloatWindowUtils.getEdgeMargin(), params.x);
        TextView number = root.findViewById(R.id.tv_num);
        assertNumber(number);

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.GONE, number.getVisibility());
        // idleFor moves the looper clock on and runs delayed work, so a task due five minutes
        // after the tap shows the number again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(View.VISIBLE, number.getVisibility());
        assertNumber(number);

        window.dismiss(windowManager);
        assertTrue(shadowWindowManager.getViews().isEmpty());
    }
}
