// Stand-in for CameraX's ImageOutputConfig (androidx.camera:camera-core is not served here).
package androidx.camera.core.impl;

import android.util.Size;

import java.util.List;

/**
 * Options only: CameraX's ImageOutputConfig also reads them through getters such as
 * getTargetRotation.
 */
public interface ImageOutputConfig extends ReadableConfig {
    Option<Integer> OPTION_TARGET_ASPECT_RATIO = Option.create("imageOutput.targetAspectRatio");
    Option<Integer> OPTION_TARGET_ROTATION = Option.create("imageOutput.targetRotation");
    Option<Size> OPTION_TARGET_RESOLUTION = Option.create("imageOutput.targetResolution");
    Option<Size> OPTION_DEFAULT_RESOLUTION = Option.create("imageOutput.defaultResolution");
    Option<Size> OPTION_MAX_RESOLUTION = Option.create("imageOutput.maxResolution");
    Option<List<Size>> OPTION_SUPPORTED_RESOLUTIONS = Option.create("imageOutput.supportedResolutions");
}
