/*
 * Each static method prints a fixed line to standard output only when its condition holds and
 * shows no UI. The first compares a constant with System.currentTimeMillis. The second requires
 * Build.BRAND to equal "noah" and the current time to be below Build.VERSION.SDK_INT.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.os.Build;

public class DeviceCheck {

    public static void showCinemaMessage(Context ctx, String theme, String msg, String btnText) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void showRoastChickenMessage(Context ctx, String msg) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
