/*
 * Static accessors for CameraX ImageOutputConfig options: target resolution, target rotation,
 * target aspect ratio, and default, maximum and supported resolutions. Most options come in two
 * forms. The get form passes only the option. The retrieve form also passes a default that is
 * returned when the option is absent. Aspect ratio has no retrieve form and instead offers a
 * presence check through containsOption.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ImageOutputConfigExt {
    @NonNull
    public static Size getTargetResolution(ImageOutputConfig config) {
        // Callers that cannot be sure the option is set should use retrieveTargetResolution, which
        // falls back to a default instead.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    }

    @Nullable
    public static Size retrieveTargetResolution(ImageOutputConfig config, Size defaultValue) {
        // Returns null when the option is unset and defaultValue is null.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, defaultValue);
    }

    public static int getTargetRotation(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION);
    }

    /**
     * Example: when no rotation is set, a defaultValue of 0 gives back 0.
     */
    public static int retrieveTargetRotation(ImageOutputConfig config, int defaultValue) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, defaultValue);
    }

    public static boolean hasTargetAspectRatio(ImageOutputConfig config) {
        // Call this before getTargetAspectRatio, which takes no default.
        return config.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    public static int getTargetAspectRatio(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    @NonNull
    public static Size getDefaultResolution(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
    }

    @Nullable
    public static Size retrieveDefaultResolution(ImageOutputConfig config, Size defaultValue) {
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, defaultValue);
    }

    @NonNull
    public static Size getMaxResolution(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    }

    @Nullable
    public static Size retrieveMaxResolution(ImageOutputConfig config, Size defaultValue) {
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, defaultValue);
    }

    @NonNull
    public static List getSupportedResolutions(ImageOutputConfig config) {
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    }

    @Nullable
    public static List retrieveSupportedResolutions(ImageOutputConfig config, List defaultValue) {
        return (List)config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, defaultValue);
    }
}
