/*
 * Tracks two global flags, one for video and one for native, and makes a single report call once
 * both are enabled. Either setter can complete the pair. The reported flag stops later calls from
 * reporting again until reset clears all three flags, after which the next pairing reports once
 * more. The fields are plain static state with no synchronization.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.Build;

public class AdSwitchState {
    public static boolean videoEnabled;
    public static boolean nativeEnabled;
    public static boolean reported;

    public static void reset() {
        videoEnabled = false;
        nativeEnabled = false;
        reported = false;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
        // This check is the same as the one in setNativeEnabled, so it does not matter which flag
        // is turned on last.
        if (videoEnabled && nativeEnabled && !reported) {
            AdConfigManager.report(StringDecoder.decode(""), "");
            reported = true;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void setNativeEnabled(boolean enabled) {
        nativeEnabled = enabled;
        if (videoEnabled && nativeEnabled && !reported) {
            AdConfigManager.report(StringDecoder.decode(""), "");
            reported = true;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
