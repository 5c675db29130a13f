/*
 * Checks that ToastHelper.show puts its message into a toast whose view is a TextView, and that
 * ToastUtil.showWarnToast fails with a NullPointerException instead of showing a toast.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    @Test
    public void toastHelperShowsItsMessage() {
        ToastHelper.show(RuntimeEnvironment.getApplication(), "Saved to the gallery");
        // ShadowToast records the latest toast. The cast holds only if the helper's toast view is
        // itself a TextView; otherwise a ClassCastException fails the test.
        TextView view = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("Saved to the gallery", view.getText().toString());
    }

    @Test
    public void toastUtilLooksUpItsInflaterUnderAHiddenServiceName() {
        // The service name is a hidden string (empty here): no inflater is found, so no toast view is built.
        assertThrows(NullPointerException.class, () -> ToastUtil.showWarnToast("Network error"));
    }
}
