/*
 * Checks that AdSwitchState reports only once both the video and native switches are on, with
 * video turned on first here.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchStateTest {

    @Test
    public void reportsOnceBothSwitchesAreOn() {
        AdConfigManager.getInstance().reportDisabled = true;
        // The state is static, so it is reset first so that reported starts false.
        AdSwitchState.reset();
        AdSwitchState.setVideoEnabled(true);
        assertFalse(AdSwitchState.reported);
        AdSwitchState.setNativeEnabled(true);
        assertTrue(AdSwitchState.reported && AdSwitch.isAdEnabled());
    }
}
