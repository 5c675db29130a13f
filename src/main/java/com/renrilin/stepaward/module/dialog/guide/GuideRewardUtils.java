/*
 * Reads one flag from the device's key-value store.
 */
package com.renrilin.stepaward.module.dialog.guide;

import com.cyridor.yun.major.adunit.huichuancore.MmkvStore;

/**
 * Whether the user went through the new-user reward guide (kept on the device).
 */
public class GuideRewardUtils {
    public static boolean isFinishGuide() {
        // The default is false, so a fresh install, where the key was never stored, counts as not
        // finished.
        return MmkvStore.getBoolean("guide_reward_finished", false);
    }
}
