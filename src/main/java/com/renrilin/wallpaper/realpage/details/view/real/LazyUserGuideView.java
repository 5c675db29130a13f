/*
 * Runs a four-step on-screen guide. showStep displays one step's panel, writes completion flags
 * and schedules a hide task after displayDelay. That task hides the view and starts the next step
 * after hideDelay, or at once if clicked is set. A tap on the click area skips to the next step,
 * and a tap on step 4 ends the guide, reports it and tells the listener -1. The current step is a
 * static field shared by every instance, and all timers run through MainThreadHandler.
 */
package com.renrilin.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.ViewUserGuideRealBinding;
import com.renrilin.wallpaper.utils.MMVK;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.huichuancore.GuideFlags;
import com.cyridor.yun.major.adunit.huichuancore.GuideTracker;
import com.cyridor.yun.major.adunit.huichuancore.MainThreadHandler;
import com.cyridor.yun.major.adunit.huichuancore.PreferenceUtils;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

public class LazyUserGuideView extends ConstraintLayout {
    public ViewUserGuideRealBinding binding;
    /**
     * Milliseconds each step stays visible before its hide task runs, while hideDelay is the pause
     * before the next step. With the defaults and no taps, step 1 shows at 0 and hides at 4000,
     * step 2 shows at 6000, step 3 at 12000 and step 4 at 18000.
     */
    public int displayDelay;
    public int hideDelay;
    public OnStepChangeListener listener;
    /**
     * Holds only the most recently created hide task, so cancelAll removes just that one.
     */
    public Runnable pendingTask;
    /**
     * Static, so the step reached is shared by all guide views and outlives any single instance.
     */
    public static int currentStep;
    public boolean clicked;
    public final Runnable showStep2Task = () -> showStep2();

    public final Runnable showStep3Task = () -> showStep3();
    public final Runnable showStep4Task = () -> showStep4();

    public LazyUserGuideView(@NonNull Context context) {
        super(context);
        // Every constructor sets the same defaults before initView, whichever one the inflater
        // uses.
        this.displayDelay = 4000;
        this.hideDelay = 2000;
        this.clicked = false;
        initView(context);
    }

    private void showStep2() {
        showStep(2);
    }

    private void showStep3() {
        showStep(3);
    }

    private void showStep4() {
        showStep(4);
    }

    // Hides the guide, then shows the next step right away if the user clicked, otherwise after hideDelay.
    public final Runnable createHideTask(final Runnable nextTask) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LazyUserGuideView.this.setVisibility(INVISIBLE);
                if (LazyUserGuideView.this.clicked) {
                    MainThreadHandler.post(nextTask);
                } else {
                    MainThreadHandler.postDelayed(nextTask, LazyUserGuideView.this.hideDelay);
                }
            }
        };
        // Storing the task before it is posted lets cancelAll remove it if the step changes first.
        this.pendingTask = runnable;
        return runnable;
    }

    public final void showStep(int step) {
        currentStep = step;
        // Runs first so a timer from the previous step cannot fire later and show a step twice. It
        // also hides the view, which is made visible again at the end of this method.
        cancelAll();
        if (step == 1) {
            this.binding.guideStep1.setVisibility(VISIBLE);
            this.binding.guideStep2.setVisibility(GONE);
            this.binding.guideStep3.setVisibility(GONE);
            this.binding.guideStep4.setVisibility(GONE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            PreferenceUtils.putBoolean(StringDecoder.decode(""), true);
            GuideFlags.set(StringDecoder.decode(""), false);
            // Each of steps 1 to 3 chains to the next through a hide task, and step 4 schedules
            // nothing, so the timed sequence ends there.
            MainThreadHandler.postDelayed(createHideTask(this.showStep2Task), this.displayDelay);
        } else if (step == 2) {
            this.binding.guideStep1.setVisibility(GONE);
            this.binding.guideStep2.setVisibility(VISIBLE);
            this.binding.guideStep3.setVisibility(GONE);
            this.binding.guideStep4.setVisibility(GONE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            GuideFlags.set(StringDecoder.decode(""), false);
            MainThreadHandler.postDelayed(createHideTask(this.showStep3Task), this.displayDelay);
        } else if (step == 3) {
            this.binding.guideStep1.setVisibility(GONE);
            this.binding.guideStep2.setVisibility(GONE);
            this.binding.guideStep3.setVisibility(VISIBLE);
            this.binding.guideStep4.setVisibility(GONE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            GuideFlags.set(StringDecoder.decode(""), false);
            MainThreadHandler.postDelayed(createHideTask(this.showStep4Task), this.displayDelay);
        } else if (step == 4) {
            // When this flag is already set, the method returns after cancelAll has hidden the
            // view, so step 4 is neither shown nor reported to the listener.
            if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
                return;
            }
            this.binding.guideStep1.setVisibility(GONE);
            this.binding.guideStep2.setVisibility(GONE);
            this.binding.guideStep3.setVisibility(GONE);
            this.binding.guideStep4.setVisibility(VISIBLE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            GuideFlags.set(StringDecoder.decode(""), false);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        }
        setVisibility(VISIBLE);
        this.binding.clickArea.setVisibility(VISIBLE);
        // With clicked reset, this step's hide task waits hideDelay unless a later tap sets it
        // again.
        this.clicked = false;
        if (currentStep <= 4) {
            this.listener.onStepChanged(step);
        }
    }

    public final void cancelAll() {
        // Removes the latest hide task and the three delayed step tasks.
        MainThreadHandler.removeCallbacks(this.pendingTask);
        MainThreadHandler.removeCallbacks(this.showStep2Task);
        MainThreadHandler.removeCallbacks(this.showStep3Task);
        MainThreadHandler.removeCallbacks(this.showStep4Task);
        setVisibility(INVISIBLE);
        this.binding.clickArea.setVisibility(INVISIBLE);
    }

    @SensorsDataInstrumented
    private void onGuideClick(View view) {
        this.clicked = true;
        // A step below 4 advances at once through showStep, which cancels pending timers. On step
        // 4, currentStep moves to 5 so later taps match neither branch, the listener gets -1 and
        // both click listeners are removed.
        int step = currentStep;
        if (step == 4) {
            currentStep = step + 1;
            if (this.listener != null) {
                this.listener.onStepChanged(-1);
            }
            this.binding.getRoot().setVisibility(GONE);
            this.binding.getRoot().setOnClickListener(null);
            this.binding.clickArea.setOnClickListener(null);
            GuideTracker.report(4);
            GuideFlags.set(StringDecoder.decode(""), true);
        } else if (step < 4) {
            showStep(step + 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initView(Context context) {
        this.binding = ViewUserGuideRealBinding.bind(ViewGroup.inflate(context, R.layout.view_user_guide_real, this));
        this.binding.clickArea.setOnClickListener(view -> onGuideClick(view));
    }

    public interface OnStepChangeListener {
        void onStepChanged(int step);
    }

    public LazyUserGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.displayDelay = 4000;
        this.hideDelay = 2000;
        this.clicked = false;
        initView(context);
    }

    public LazyUserGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.displayDelay = 4000;
        this.hideDelay = 2000;
        this.clicked = false;
        initView(context);
    }
}
