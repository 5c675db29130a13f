/*
 * Holds a scale pair that starts at 1.0 together with an animator update listener. Nothing in the
 * class changes the scales, so the getters return 1.0 unless the public fields are written from
 * outside.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class ZoomAnimator {

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public ValueAnimator.AnimatorUpdateListener updateListener;

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    public ZoomAnimator(ValueAnimator.AnimatorUpdateListener updateListener){
        this.updateListener = updateListener;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}
