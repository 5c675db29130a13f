/*
 * Builds a GradientDrawable with the same radius on every corner. It is either filled with the
 * color or drawn as a transparent outline in that color.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableFactory {

    public static GradientDrawable createRoundedStroke(
            int radius, int strokeColor, boolean isFill, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // 设置圆角半径
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        // 创建 GradientDrawable 并设置属性
        GradientDrawable drawable = new GradientDrawable();
        // Eight values are needed because each corner takes an x and a y radius, so all four
        // corners share one circular radius.
        drawable.setCornerRadii(radii);
        // When isFill is true the shape is solid with a stroke width of 0. When false the body is
        // transparent, with a border of strokeWidth in the same color.
        drawable.setColor(isFill ? strokeColor : Color.TRANSPARENT);
        drawable.setStroke(
                isFill ? 0 : strokeWidth, strokeColor); // 参数为描边宽度和颜色
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - startTime;
        if (methodDuration > 1742461486739L) {
            System.out.println(methodDuration + "ms)");
        }
        return drawable;
    }
}
