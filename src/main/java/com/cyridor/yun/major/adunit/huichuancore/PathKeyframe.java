/*
 * Copies a plain keyframe's values, frames, interpolator and control points, then builds its path
 * from them. The path stays null when there is no movement to follow.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

/**
 * A position keyframe that moves along a path: a cubic curve from its start to its end point, bent by the spatial
 * tangents (the start and end control points, relative to the start and end points).
 */
public class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    public Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame,
                keyframe.endFrame);
        // The control points are copied before initPath runs because the path is built from them.
        this.startControlPoint = keyframe.startControlPoint;
        this.endControlPoint = keyframe.endControlPoint;
        initPath();
    }

    /** Builds the path once both points are known and differ; a keyframe that stays in place has none. */
    public void initPath() {
        // The path is null when either end is missing or both ends match. For example, start (0,0)
        // with end (0,0) gives no path, while (0,0) to (10,5) builds one.
        if (startValue == null || endValue == null || startValue.equals(endValue.x, endValue.y)) {
            path = null;
            return;
        }
        path = Utils.createPath(startValue, endValue, startControlPoint, endControlPoint);
    }
}
