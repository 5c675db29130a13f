/*
 * Builds a control bar for the wallpaper detail page by inflating widget_control_view into this
 * layout and placing a second layout of favorite, download and set-wallpaper buttons inside its
 * button container. Each click handler reports to ClickTracker, starts the matching ControlActions
 * call, and ends with SensorsDataAutoTrackHelper.trackViewOnClick. The toggle button swaps the
 * expanded controls for a collapsed view and back. Favorite changes come in through setFavorite
 * and setFavoriteView, which post their view work through MainThreadRunner.post instead of
 * changing views directly.
 */
package com.renrilin.wallpaper.realpage.details.view.real;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.WidgetControlViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.huichuancore.ClickTracker;
import com.cyridor.yun.major.adunit.huichuancore.ControlActions;
import com.cyridor.yun.major.adunit.huichuancore.MainThreadRunner;

public class LazyControlView extends ConstraintLayout {
    /**
     * These view fields are filled in by init, which every constructor calls, so they are set once
     * construction finishes.
     */
    public ImageView favoriteIcon;
    public TextView favoriteText;
    public ImageView downloadIcon;
    public TextView downloadText;
    public ImageView setWallpaperIcon;
    public TextView setWallpaperText;
    /**
     * This binding covers only the outer layout; the icon and text fields belong to the nested
     * buttons layout, so they are looked up with findViewById.
     */
    public WidgetControlViewBinding binding;


    public LazyControlView(@NonNull Context context) {
        super(context);
        init();
    }

    public LazyControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LazyControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. Because it is final, a subclass cannot override it, so
     * constructors never run subclass code here.
     */
    public final void init() {
        // Passing this as the root attaches the layout, and the returned view is this layout
        // itself, which bind then searches for the binding's views.
        View view = ViewGroup.inflate(getContext(), R.layout.widget_control_view, this);
        // With a null root the buttons layout is not attached, and its root layout params are not
        // applied until addView puts it in buttonContainer.
        View buttonsView = ViewGroup.inflate(getContext(), R.layout.layout_setting_buttons_real, null);
        binding = WidgetControlViewBinding.bind(view);
        binding.buttonContainer.addView(buttonsView);
        favoriteIcon = buttonsView.findViewById(R.id.iv_favorite);
        downloadIcon = buttonsView.findViewById(R.id.iv_download);
        setWallpaperIcon = buttonsView.findViewById(R.id.iv_set_wallpaper);
        favoriteText = buttonsView.findViewById(R.id.tv_favorite);
        downloadText = buttonsView.findViewById(R.id.tv_download);
        setWallpaperText = buttonsView.findViewById(R.id.tv_set_wallpaper);

        // Favorite clicks come from binding.actionButton; favoriteIcon has no listener here and
        // only shows the selected state.
        binding.actionButton.setOnClickListener(v -> {
            ClickTracker.trackFavorite();
            ControlActions.onFavoriteClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        downloadIcon.setOnClickListener(this::onDownloadClick);
        setWallpaperIcon.setOnClickListener(this::onSetWallpaperClick);
        binding.toggleButton.setOnClickListener(this::toggleControls);
    }

    /**
     * Hides the favorite and download controls only and leaves the set-wallpaper icon and text as
     * they are; LazyDynamicWallpaperView calls this for position 2.
     */
    public void hideButtons() {
        favoriteIcon.setVisibility(View.GONE);
        favoriteText.setVisibility(View.GONE);
        downloadIcon.setVisibility(View.GONE);
        downloadText.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the bar is already expanded; otherwise it shows buttonContainer again and
     * hides collapsedView.
     */
    public void restoreDefaultState() {
        if (binding.collapsedView.getVisibility() == View.VISIBLE) {
            binding.collapsedView.setVisibility(View.GONE);
            binding.buttonContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setFavorite may play the Lottie animation, while setFavoriteView below only changes the
     * icon's selected state.
     */
    public void setFavorite(boolean favorite) {
        MainThreadRunner.post(() -> playFavoriteAnimation(favorite));
    }

    public void setFavoriteView(boolean isFavorite) {
        MainThreadRunner.post(() -> updateFavoriteState(isFavorite));
    }

    private void playFavoriteAnimation(boolean favorite) {
        if (favorite) {
            // The Lottie view is looked up inside buttonContainer; if it is missing, only the
            // icon's selected state is updated.
            LottieAnimationView lottieView = binding.buttonContainer.findViewById(R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(VISIBLE);
                lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Hides the animation once it finishes, so it shows only while it plays.
                        lottieView.setVisibility(GONE);
                    }
                });
                lottieView.playAnimation();
            }
        }
        // Runs for both true and false, so unfavoriting clears the selection without an animation.
        favoriteIcon.setSelected(favorite);
    }

    private void updateFavoriteState(boolean isFavorite) {
        favoriteIcon.setSelected(isFavorite);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        // With no context the click is still reported to SensorsData, but no tracking or download
        // is started.
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ClickTracker.trackDownload();
        ControlActions.startDownload();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSetWallpaperClick(View v) {
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Passes the fixed codes 3 and 1 unchanged.
        ClickTracker.trackType(3);
        ControlActions.onSetWallpaperClick(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void toggleControls(View v) {
        // Any visibility other than VISIBLE, including INVISIBLE, counts as expanded, so the click
        // collapses the bar and reports 1; a visible collapsed view expands the bar and reports 0.
        if (binding.collapsedView.getVisibility() != View.VISIBLE) {
            ClickTracker.trackVisibility(1);
            binding.collapsedView.setVisibility(View.VISIBLE);
            binding.buttonContainer.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.sideView.setVisibility(View.GONE);
        } else {
            ClickTracker.trackVisibility(0);
            binding.collapsedView.setVisibility(View.GONE);
            binding.buttonContainer.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.sideView.setVisibility(View.VISIBLE);
        }
        // Reached after either branch, so every toggle click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
