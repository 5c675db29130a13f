/*
 * Verifies that ImageOutputConfigExt reads CameraX options through an ImageOutputConfig backed by
 * a MutableOptionsBundle, including how an option stored at two priorities is resolved.
 * getTargetRotation gives the REQUIRED value, while ReadableConfigExt.retrieveOptionWithPriority
 * can still fetch the OPTIONAL one. Options never inserted fall back to false or to the default
 * passed in.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.util.Size;

import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageOutputConfigExtTest {
    @Test
    public void readsTheCameraOptionsThroughTheConfig() {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.OPTIONAL, 90);
        // Inserting the same option at a second priority keeps both values; a plain read must take
        // the REQUIRED one, 180.
        options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Config.OptionPriority.REQUIRED, 180);
        options.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, Config.OptionPriority.OPTIONAL, new Size(640, 480));
        // The lambda supplies the config, so every read goes to options.
        ImageOutputConfig config = () -> options;

        assertEquals(180, ImageOutputConfigExt.getTargetRotation(config));
        assertEquals(90, ReadableConfigExt.retrieveOptionWithPriority(config, ImageOutputConfig.OPTION_TARGET_ROTATION,
                Config.OptionPriority.OPTIONAL));
        assertEquals(new Size(640, 480), ImageOutputConfigExt.getTargetResolution(config));
        assertFalse(ImageOutputConfigExt.hasTargetAspectRatio(config));
        // No maximum resolution was inserted, so the default passed in comes back.
        assertEquals(new Size(1, 1), ImageOutputConfigExt.retrieveMaxResolution(config, new Size(1, 1)));

        CameraXConfig cameraXConfig = new CameraXConfig();
        // CameraXConfigProvider must return the very instance it was given.
        assertSame(cameraXConfig, new CameraXConfigProvider(cameraXConfig).getCameraXConfig());
    }
}
