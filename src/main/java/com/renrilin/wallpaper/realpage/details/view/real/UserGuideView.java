/*
 * Runs a three-step guide overlay: step 1 shows mainTip, step 2 shows hintLayout and step 3 shows
 * topHint, with guideState recording the current step. Steps are chained through runnables posted
 * to UiHandler. configure(true, cb) starts showMainTip; hideMainTip follows after 4000 ms and
 * schedules showHint 2000 ms later, which in turn leads to hideGuide and then showGuide. Persisted
 * booleans read and written through MMVK decide whether each step runs or is skipped.
 * configure(false, …) hides the view and removes every posted task, which is how the show methods
 * clear stale timers before starting a step.
 */
package com.renrilin.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.ViewUserGuideBinding;
import com.renrilin.wallpaper.utils.MMVK;
import com.cyridor.yun.major.adunit.huichuancore.EventTracker;
import com.cyridor.yun.major.adunit.huichuancore.GuideStepNotifier;
import com.cyridor.yun.major.adunit.huichuancore.SettingsStore;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.UiHandler;

public class UserGuideView extends ConstraintLayout {

    /**
     * Inflated once in initView; every step only toggles the visibility of its children and of
     * this view.
     */
    public ViewUserGuideBinding binding;

    /**
     * 当前显示的指引步骤
     * 1表示显示mainTip
     * 2表示显示hintLayout
     * 3表示显示topHint
     */

    public static int guideState = 0;

    /**
     * Each task is held in one final field so the same object that was posted can be passed to
     * UiHandler.removeCallbacks in configure(false, …).
     */
    public final Runnable hideLaterTask = () -> hideTemporarily();

    public final Runnable hideMainTipTask = () -> hideMainTip();
    // 只用于定时和取消，本身不做任何事
    public final Runnable autoDismissTask = () -> {
    };
    public final Runnable showTask = () -> showGuide();

    public final Runnable hideAllTask = () -> hideOverlay();

    public final Runnable hideGuideTask = () -> hideGuide();

    public final Runnable showHintTask = () -> showHint();

    public UserGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UserGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * All three constructors end here, so the binding is never null after construction; the root's
     * first click handler only reacts while the view is INVISIBLE.
     */
    public final void initView(Context context) {
        binding = ViewUserGuideBinding.bind(inflate(context, R.layout.view_user_guide, this));
        binding.getRoot().setOnClickListener(v -> onRootClick(v));
    }

    /**
     * Hides this view and both hint layouts, then runs hideGuide after 2000 ms, which schedules
     * showGuide 2000 ms after that.
     */
    private void hideOverlay() {
        setVisibility(INVISIBLE);
        binding.hintLayout.setVisibility(View.GONE);
        binding.secondaryHint.setVisibility(View.GONE);
        UiHandler.postDelayed(hideGuideTask, 2000);
    }

    /**
     * Ends step 1; step 2 (showHint) starts 2000 ms later.
     */
    private void hideMainTip() {
        setVisibility(INVISIBLE);
        binding.mainTip.setVisibility(View.GONE);
        UiHandler.postDelayed(showHintTask, 2000);

    }

    /**
     * Ends step 2 and schedules step 3, so topHint appears 4000 + 2000 ms after the hint was first
     * shown.
     */
    public void hideGuide() {
        setVisibility(GONE);
        binding.hintLayout.setVisibility(View.GONE);
        UiHandler.postDelayed(showTask, 2000);
    }

    private void hideTemporarily() {
        setVisibility(INVISIBLE);
        UiHandler.postDelayed(hideGuideTask, 2000);
    }

    /**
     * Either of two stored flags aborts step 3 before anything becomes visible or any state
     * changes.
     */
    private void showGuide() {
        if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
            return;
        }
        if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))
        ) {
            return;
        }
        guideState = 3;
        setVisibility(VISIBLE);
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        if (callback != null) callback.onShown();

        binding.topHint.setVisibility(VISIBLE);
        // Replaces the listener set in initView: from now on one tap hides topHint and this view
        // and reports step 4.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.topHint.setVisibility(View.GONE);
                setVisibility(GONE);
                GuideStepNotifier.notifyStep(4);
                EventTracker.track(StringDecoder.decode(""), true);
            }
        });
        UiHandler.postDelayed(autoDismissTask, 4000);

        EventTracker.track(StringDecoder.decode(""), false);


    }

    /**
     * The callback is stored even when disabled. The disabled branch cancels all seven tasks, so
     * no pending step can make the view reappear later.
     */
    public void configure(boolean enabled, ShowCallback callback) {
        this.callback = callback;
        if (enabled) {
            if (!MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
                showMainTip();
            }
        } else {
            setVisibility(GONE);
            UiHandler.removeCallbacks(hideMainTipTask);
            UiHandler.removeCallbacks(hideLaterTask);
            UiHandler.removeCallbacks(hideAllTask);
            UiHandler.removeCallbacks(autoDismissTask);
            UiHandler.removeCallbacks(showTask);
            UiHandler.removeCallbacks(hideGuideTask);
            UiHandler.removeCallbacks(showHintTask);
        }
    }

    private void onRootClick(View v) {
        if (binding.getRoot().getVisibility() == INVISIBLE) {
            binding.getRoot().setVisibility(GONE);
        }
    }

    /**
     * When the first stored flag is set, it is cleared and the guide jumps straight to step 2.
     */
    public void showMainTip() {
        if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), false);
            showHint();
            return;
        }
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        SettingsStore.putBoolean(StringDecoder.decode(""), true);
        // Cancels any timers left from an earlier run before step 1 posts its own 4000 ms hide.
        configure(false, callback);

        guideState = 1;
        setVisibility(VISIBLE);
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        binding.mainTip.setVisibility(VISIBLE);
        UiHandler.postDelayed(hideMainTipTask, 4000);
        EventTracker.track(StringDecoder.decode(""), false);

    }

    /**
     * A set flag skips step 2 and posts showGuide with no delay.
     */
    public void showHint() {
        if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
            UiHandler.post(showTask);
            return;
        }
        // guideState becomes 2 before the next flag check, so it can read 2 even when this method
        // returns without showing anything.
        guideState = 2;
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))
        ) {
            return;
        }
        configure(false, callback);
        setVisibility(VISIBLE);
        binding.hintLayout.setVisibility(VISIBLE);
        binding.hintText.setVisibility(VISIBLE);
        binding.secondaryHint.setVisibility(View.GONE);
        UiHandler.postDelayed(hideGuideTask, 4000);
        EventTracker.track(StringDecoder.decode(""), false);
    }

    public interface ShowCallback {
        void onShown();
    }

    /**
     * Assigned only by configure; showGuide invokes it only when it is non-null.
     */
    public ShowCallback callback;

}
