/*
 * Reads the input image format option from a CameraX ImageInputConfig, with no fallback value.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputConfigExt {
    public static int getInputFormat(ImageInputConfig config) {
        return config.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT);
    }
}
