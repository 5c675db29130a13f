/*
 * Checks fill versus stroke in GradientDrawableFactory. It then checks that installing
 * WebViewClientWrapper on the application wraps the client of a WebView in a resumed activity, and
 * that the wrapper drops a WebView whose renderer died.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {

    @Test
    public void roundedStrokeFillsOrStrokes() {
        GradientDrawable filled = GradientDrawableFactory.createRoundedStroke(8, Color.RED, true, 3);
        assertEquals(Color.RED, filled.getColor().getDefaultColor());
        // With the flag false, the fill is transparent.
        GradientDrawable stroked = GradientDrawableFactory.createRoundedStroke(8, Color.RED, false, 3);
        assertEquals(Color.TRANSPARENT, stroked.getColor().getDefaultColor());
        // getCornerRadii holds eight values, an x and a y for each corner; index 7, the last one,
        // also holds the radius 8.
        assertEquals(8f, stroked.getCornerRadii()[7], 0f);
    }

    @Test
    public void webViewsOfResumedActivitiesGetWrappedClientsThatDropTheWebViewWhoseRendererDied() {
        WebViewClientWrapper.INSTANCE.install(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        FrameLayout layout = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        WebViewClient original = new WebViewClient();
        webView.setWebViewClient(original);
        layout.addView(webView);
        activity.setContentView(layout);
        // The client is set before resume, and the wrapper is only checked after resume.
        controller.start().resume();

        WebViewClient wrapped = webView.getWebViewClient();
        assertNotSame(original, wrapped);
        // The wrapper keeps the original client as its delegate.
        assertSame(original, ((WebViewClientWrapper.DelegatingWebViewClient) wrapped).getDelegate());
        webView.loadUrl("http://127.0.0.1/page");
        // Returning true marks the renderer loss as handled; by then the WebView is off its parent
        // and destroyed.
        assertTrue(wrapped.onRenderProcessGone(webView, null));
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());

        InputMethodHelper.hideKeyboard(activity);
        // Called once with an activity and once with null; the test passes as long as neither call
        // throws.
        InputMethodHelper.hideKeyboard(null);
    }
}
