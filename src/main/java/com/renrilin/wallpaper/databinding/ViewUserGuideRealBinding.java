/*
 * Gives typed access to the four guide-step views and the click area of a layout that is already
 * inflated. bind wraps the root, the constructor resolves each id once, and the fields then stay
 * fixed for the life of the binding. getRoot hands back the same root for callers that add it to a
 * parent.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

/**
 * Binding of the layout view_user_guide_real.xml (written by hand: this build has no view-binding generator).
 */
public final class ViewUserGuideRealBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View guideStep1;
    @NonNull
    public final View guideStep2;
    @NonNull
    public final View guideStep3;
    @NonNull
    public final View guideStep4;
    @NonNull
    public final View clickArea;

    private ViewUserGuideRealBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The step fields are typed as plain View, so callers get no type check beyond View.
        this.guideStep1 = rootView.findViewById(R.id.guide_step1);
        this.guideStep2 = rootView.findViewById(R.id.guide_step2);
        this.guideStep3 = rootView.findViewById(R.id.guide_step3);
        this.guideStep4 = rootView.findViewById(R.id.guide_step4);
        this.clickArea = rootView.findViewById(R.id.click_area);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserGuideRealBinding bind(@NonNull View rootView) {
        return new ViewUserGuideRealBinding(rootView);
    }
}
