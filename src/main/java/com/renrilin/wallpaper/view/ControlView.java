/*
 * Builds the wallpaper page's control bar by attaching a fixed control layout and a separately
 * inflated row of favourite, download and set-wallpaper buttons. Each button click calls a static
 * action in ControlActions and reports the click to the analytics helper. Download checks a
 * permission first and asks for it when needed. The favourite icon's selected state is driven from
 * outside through setFavorite or setFavoriteView, and both hand the work to
 * ThreadHelper.runOnUiThread.
 */
package com.renrilin.wallpaper.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.WidgetControlViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.huichuancore.ControlActions;
import com.cyridor.yun.major.adunit.huichuancore.PermissionHelper;
import com.cyridor.yun.major.adunit.huichuancore.ThreadHelper;
import com.cyridor.yun.major.adunit.huichuancore.ToastHelper;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.List;

public class ControlView extends ConstraintLayout {
    /**
     * These icon and label references come from the button layout, not from binding, so they stay
     * null until init has run.
     */
    public ImageView favoriteIcon;
    public ImageView downloadIcon;
    public ImageView setWallpaperIcon;
    public TextView favoriteText;
    public TextView downloadText;
    public TextView setWallpaperText;

    /**
     * This binding covers this view itself; its buttonContainer hosts the button row and its
     * extraPanel starts hidden.
     */
    public WidgetControlViewBinding binding;

    public ControlView(@NonNull Context context) {
        super(context);
        init();
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Inflating with this as root attaches the control layout to this view and returns this
        // view, which is what binding is built from.
        View view = inflate(getContext(), R.layout.widget_control_view, this);
        // A null root leaves the button layout detached, so it can be added to buttonContainer
        // below; the call returns that layout's own root.
        View buttonsView = inflate(getContext(), R.layout.layout_setting_buttons, null);
        binding = WidgetControlViewBinding.bind(view);
        binding.buttonContainer.addView(buttonsView);
        // The extra panel starts hidden, and nothing in this class shows it again.
        binding.extraPanel.setVisibility(GONE);
        favoriteIcon = buttonsView.findViewById(R.id.iv_favorite);
        downloadIcon = buttonsView.findViewById(R.id.iv_download);
        setWallpaperIcon = buttonsView.findViewById(R.id.iv_set_wallpaper);
        favoriteText = buttonsView.findViewById(R.id.tv_favorite);
        downloadText = buttonsView.findViewById(R.id.tv_download);
        setWallpaperText = buttonsView.findViewById(R.id.tv_set_wallpaper);
        // Each click handler runs its action first, then reports the click to the analytics
        // helper.
        binding.extraButton.setOnClickListener((v) -> {
            ControlActions.onExtraButtonClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //点击收藏事件
        favoriteIcon.setOnClickListener((v) -> {
            ControlActions.onFavoriteClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //点击下载事件
        downloadIcon.setOnClickListener((v) -> {
            // Download must pass a permission check, so its tracking call lives in
            // onDownloadClick.
            onDownloadClick(v);
        });
        setWallpaperIcon.setOnClickListener((v) -> {
            ControlActions.onSetWallpaperClick(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Hides the favourite and download icons and their labels, but leaves the set-wallpaper button
     * visible; showStaticControls shows exactly these four views again.
     */
    public void hideButtons() {
        favoriteIcon.setVisibility(GONE);
        favoriteText.setVisibility(GONE);
        downloadIcon.setVisibility(GONE);
        downloadText.setVisibility(GONE);
    }

    /**
     * 图片壁纸页显示全部按钮
     */
    public void showStaticControls() {
        favoriteIcon.setVisibility(VISIBLE);
        favoriteText.setVisibility(VISIBLE);
        downloadIcon.setVisibility(VISIBLE);
        downloadText.setVisibility(VISIBLE);
    }

    /**
     * 所在页显示时显示控制栏
     */
    public void onShow() {
        setVisibility(VISIBLE);
    }

    public void resetState() {

    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (PermissionHelper.isGranted(getContext(), StringDecoder.decode(""))) {
            ControlActions.startDownload();
        } else {
            PermissionHelper.init((FragmentActivity) getContext())
                    .permissions(StringDecoder.decode(""))
                    .request(this::onPermissionResult);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * all is true only when every requested permission was granted; then the download starts.
     * Otherwise a toast is shown and nothing is downloaded. The granted and denied lists are not
     * read.
     */
    private void onPermissionResult(boolean all, List granted, List denied) {
        if (all) {
            ControlActions.startDownload();
        } else {
            ToastHelper.show(getContext(), StringDecoder.decode(""));
        }
    }

    /**
     * Marking as favourite plays the Lottie animation, if that view exists inside buttonContainer,
     * and hides it again when it ends. Unmarking only clears the icon's selected state, with no
     * animation.
     */
    private void playFavoriteAnimation(boolean isCollect) {
        if (isCollect) {
            LottieAnimationView lottieView = binding.buttonContainer.findViewById(R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(VISIBLE);
                lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        lottieView.setVisibility(GONE);
                        // The listener removes itself, so repeated favourites do not stack
                        // listeners on the same animation view.
                        lottieView.removeAnimatorListener(this);
                    }
                });
                lottieView.playAnimation();
            }
        }
        // The selected state is set in every case, even when no animation view was found.
        favoriteIcon.setSelected(isCollect);
    }


    /**
     * 设置是否收藏
     */
    public void setFavorite(boolean isCollect) {
        ThreadHelper.runOnUiThread(() -> {
            playFavoriteAnimation(isCollect);
        });
    }

    public void setUserGuide(boolean isShow) {

    }

    public void setFavoriteView(boolean isCollect) {
        ThreadHelper.runOnUiThread(() -> {
            updateFavoriteState(isCollect);
        });
    }

    private void updateFavoriteState(boolean isCollect) {
        favoriteIcon.setSelected(isCollect);
    }
}
