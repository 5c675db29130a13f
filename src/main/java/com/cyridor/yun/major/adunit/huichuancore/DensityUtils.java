/*
 * Multiplies by the system display density; for example, 8 dp at density 2.75 gives 22 px.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
