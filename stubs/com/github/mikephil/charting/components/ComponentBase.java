// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart is not served here): the base of the
// chart components (description, axes), with their text size in pixels.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    /**
     * This stays 0 here, as nothing sets it, while MPAndroidChart starts it at 10 dp converted to
     * pixels.
     */
    protected float mTextSize;

    public float getTextSize() {
        return mTextSize;
    }
}
