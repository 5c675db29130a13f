// Stand-in for CameraX's ImageInputConfig (androidx.camera:camera-core is not served here).
package androidx.camera.core.impl;

public interface ImageInputConfig extends ReadableConfig {
    /**
     * Only the option is here, without CameraX's getInputFormat reader.
     */
    Option<Integer> OPTION_INPUT_FORMAT = Option.create("imageInput.inputFormat");
}
