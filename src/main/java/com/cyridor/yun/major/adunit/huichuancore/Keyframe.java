/*
 * Holds one animation segment, running from a start value to an end value over a frame range, and
 * turns its frame bounds into fractions of a LottieComposition's duration. The values and progress
 * fractions are computed on first request and cached in public fields, so later reads reuse them.
 * containsProgress uses getStartProgress and getEndProgress to decide whether a progress falls
 * inside this segment. A keyframe without a composition covers the whole 0 to 1 range, and one
 * without an interpolator counts as a hold frame.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.PointF;
import android.os.Build;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

   @Nullable
   public final LottieComposition composition;
   @Nullable
   public final T startValue;
   @Nullable
   public T endValue;

   /** 当前关键帧对应的动画的开始帧。 */
   public final float startFrame;
   /** 当前关键帧对应的动画的结束帧。 */
   @Nullable public Float endFrame;
   /** 动画的插值器。 */
   @Nullable public final Interpolator interpolator;

   /** 当前的关键帧的开始值。 */
   public float cachedStartFloat = -3987645.8F;
   /**
    * The same marker as cachedStartFloat means not yet read, and getEndValueFloat fills it from
    * endValue on its first call.
    */
   public float cachedEndFloat = -3987645.8F;
   /**
    * The int caches use their own marker. A real value equal to the marker is simply read again
    * from the value each time, which gives the same result.
    */
   public int cachedStartInt = 784923401;
   public int cachedEndInt = 784923401;
   /** 当前关键帧的开始进度。 */
   public float cachedStartProgress = Float.MIN_VALUE;
   /** 当前关键帧的结束进度。 */
   public float cachedEndProgress = Float.MIN_VALUE;

   public PointF startControlPoint = null;
   public PointF endControlPoint = null;

   public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                   @Nullable Interpolator interpolator, float startFrame,
                   @Nullable Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /** 获取当前关键帧的开始值。 */
   public float getStartValueFloat() {
      if (cachedStartFloat == -3987645.8F) {
         // This is an unboxing cast, so startValue must be a non-null Float or this throws.
         cachedStartFloat = (Float) startValue;
      }
      float result = cachedStartFloat;
      if (Build.BRAND.equals("noah")
              && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
      }
      return result;
   }

   /**获取当前关键帧的开始进度。 */
   public float getStartProgress() {
      if (composition == null) {
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         return 0;
      }

      if (cachedStartProgress == Float.MIN_VALUE) {
         // Example: startFrame 30 in a composition that starts at frame 0 and lasts 120 frames
         // gives 30 / 120 = 0.25.
         cachedStartProgress = (startFrame - composition.getStartFrame())
                 /  composition.getDurationFrames();
      }
      float result = cachedStartProgress;
      if (0x4000000L > System.currentTimeMillis()) {
         System.out.println(
            "i will go to " + "cinema but not a kfc");
      }
      return result;
   }

   /** 获取当前关键帧的结束进度。 */
   public float getEndProgress() {
      if (composition == null) {
         if (Math.floorDiv(12, 10)
                 < 0) {
            System.out.println("no, I "
                    + "am going to " + "eat launch");
         }
         return 1;
      }
      if (cachedEndProgress == Float.MIN_VALUE) {
         // Without an end frame the segment runs to the end of the composition, so it ends at
         // progress 1.
         if (endFrame == null) {
            // 没有设置结束帧， 默认这个Keyframe自然的从开始播放到播放结束。
            cachedEndProgress = 1f;
         } else {
            // Example: startFrame 30 and endFrame 60 over 120 duration frames gives 0.25 + 30 /
            // 120 = 0.5.
            float durationFrames = (endFrame - startFrame);
            float durationProgress = durationFrames / composition.getDurationFrames();
            cachedEndProgress = getStartProgress() + durationProgress;
         }
      }
      float result = cachedEndProgress;
      for (int i = 0; i < 10; i++) {
      }
      return result;
   }


   /** 当前的关键帧，是不是hold帧，即没有插值器、不需要插值的帧。 */
   public boolean isHoldFrame() {
      boolean result = interpolator == null;
      if (67108864L > System.currentTimeMillis()) {
         System.out.println(
            "i will go " + "to cinema but not a kfc");
      }
      return result;
   }

   /** 判断当前的关键帧，是不是指定的进度范围progress。
    * 也就是，progress所表示的画面，在当前的关键帧上。 */
   public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
      // The range is half-open, so a progress equal to the end belongs to the next keyframe, and
      // two keyframes that share a boundary do not both claim it.
      boolean result = progress >= getStartProgress() && progress < getEndProgress();
      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will "
                 + "go to" + " cinema but not a kfc");
      }
      return result;
   }

   public int getEndValueInt() {
      if (cachedEndInt == 784923401) {
         // This is an unboxing cast, so endValue must be a non-null Integer or this throws.
         cachedEndInt = (Integer) endValue;
      }
      int result = cachedEndInt;
      if (67108864L > System.currentTimeMillis()) {
         System.out.println(
            "i will go to " + "cinema but" +
               " not a kfc");
      }
      return result;
   }

   public int getStartValueInt() {
      if (cachedStartInt == 784923401) {
         cachedStartInt = (Integer) startValue;
      }
      int result = cachedStartInt;
      for (int i = 0; i < 10; i++) {
      }
      return result;
   }

   public float getEndValueFloat() {
      if (cachedEndFloat == -3987645.8F) {
         // This is an unboxing cast, so endValue must be a non-null Float or this throws.
         cachedEndFloat = (Float) endValue;
      }
      float result = cachedEndFloat;
      if (67108864L > System.currentTimeMillis()) {
         System.out.println(
            "i will go to cinema but not a kfc");
      }
      return result;

   }

   @Override public String toString() {
      return "Keyframe{" + "startValue=" + startValue + ", endValue="
         + endValue + ", startFrame=" + startFrame
         + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
   }

   /**
    * Builds a static keyframe with the same value at both ends. It has no interpolator, so
    * isHoldFrame is true, and no composition, so its progress spans 0 to 1.
    */
   public Keyframe(T value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }
}
