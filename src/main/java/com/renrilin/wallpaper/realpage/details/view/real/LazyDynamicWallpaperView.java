/*
 * Shows one video wallpaper on a detail page: a small cover image loaded with Glide, an optional
 * VideoPlayView placed in a container, and a LazyControlView. bindWallpaper stores the record and
 * page position that the WallpaperItem actions use later; setWallpaper, download and
 * toggleFavorite pass that record to the ActionChecker, WallpaperApplier and FavoriteManager
 * singletons. bindVideoView attaches a player whose state callbacks hide the cover and show or
 * hide the loading indicator, but only for events whose index matches the stored videoPosition.
 * bindWallpaper must come before the actions that read the record, and bindVideoView before
 * playVideo.
 */
package com.renrilin.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewDynamicWallpaperLazyBinding;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.bumptech.glide.Glide;
import com.cyridor.yun.major.adunit.huichuancore.ActionChecker;
import com.cyridor.yun.major.adunit.huichuancore.ChoiceTracker;
import com.cyridor.yun.major.adunit.huichuancore.FavoriteCallback;
import com.cyridor.yun.major.adunit.huichuancore.FavoriteManager;
import com.cyridor.yun.major.adunit.huichuancore.SelectionCallback;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.ToastUtil;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperApplier;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperItem;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperTarget;

public class LazyDynamicWallpaperView extends ConstraintLayout implements WallpaperItem {

    public ViewDynamicWallpaperLazyBinding binding;
    /**
     * Null until bindWallpaper; showImage, download, toggleFavorite and getData read it without a
     * null check.
     */
    public WallPaperSourceBean.RecordsBean wallpaper;
    /**
     * Index that player callbacks are compared against; separate from position, which only drives
     * updateControls.
     */
    public int videoPosition;
    public VideoPlayView videoPlayView;
    public int position;

    public LazyDynamicWallpaperView(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public LazyDynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public LazyDynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Called by every constructor; with this as root the returned view is this layout, which bind
     * searches.
     */
    public final void inflateLayout(Context context) {
        View view = ViewGroup.inflate(context, R.layout.view_dynamic_wallpaper_lazy, this);
        binding = ViewDynamicWallpaperLazyBinding.bind(view);
    }

    @Override
    public void bindWallpaper(WallPaperSourceBean.RecordsBean wallpaper, int position) {
        this.wallpaper = wallpaper;
        this.position = position;
        // The cover is made visible again because onFirstFrame and onBufferingEnd set it GONE.
        binding.coverImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(wallpaper.getSourceUrlSmall()).into(binding.coverImage);
        updateControls(position);
    }

    /**
     * Reloads the cover and expands the control bar again through restoreDefaultState; returns
     * early without a context.
     */
    @Override
    public void showImage() {
        if (getContext() == null) return;
        binding.coverImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(wallpaper.getSourceUrlSmall()).into(binding.coverImage);
        binding.controlView.restoreDefaultState();
    }

    public void updateControls(int position) {
        // For example, bindWallpaper(w, 2) hides the favorite and download buttons; other
        // positions leave the buttons unchanged.
        if (position == 2) {
            binding.controlView.hideButtons();
        }
    }

    @Override
    public void setWallpaper(WallpaperTarget target, boolean isLocked, int from) {
        if (getContext() == null) return;
        // The view's context must be an Activity, because onChoice casts it before calling apply.
        ActionChecker.check(getContext(), this, 1, from, new SelectionCallback() {
            @Override
            public void onChoice(int type, boolean status) {
                ChoiceTracker.trackChoice(type);
                int id;
                // Types 1, 2 and 3 give the same id; any other type, such as 5, gives -1.
                if (type == 1) {
                    id = 1;
                } else if (type == 2) {
                    id = 2;
                } else if (type == 3) {
                    id = 3;
                } else {
                    id = -1;
                }
                WallpaperApplier.getInstance().apply((Activity) getContext(), wallpaper, true, from, target, isLocked, id);
            }
        });
    }

    @Override
    public void download(WallpaperTarget target, boolean isLocked) {
        // Unlike setWallpaper, this has no context check and always uses
        // WallpaperApplier.defaultMode.
        WallpaperApplier.getInstance().download(
                wallpaper,
                target,
                isLocked,
                WallpaperApplier.defaultMode
        );
    }

    public void bindVideoView(VideoPlayView videoPlayView, int position) {
        this.videoPosition = position;
        this.videoPlayView = videoPlayView;
        // The loading indicator stays visible until a matching onVideoDecodedStart, onBufferingEnd
        // or onError hides it.
        binding.loadingView.setVisibility(VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onFirstFrame(int currentIndex) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                // With videoPosition 4, onFirstFrame(3) changes nothing and onFirstFrame(4) hides
                // the cover.
                if (currentIndex == videoPosition) {
                    binding.coverImage.setVisibility(View.GONE);
                }

            }

            @Override
            public void onVideoDecodedStart(int currentIndex) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                if (currentIndex == videoPosition) {
                    binding.loadingView.setVisibility(GONE);

                }

            }

            @Override
            public void onBufferingStart(int currentIndex) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                // Buffering shows the loading indicator again, and onBufferingEnd hides it.
                if (currentIndex == videoPosition) {
                    binding.loadingView.setVisibility(VISIBLE);

                }
            }

            @Override
            public void onBufferingEnd(int currentIndex) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");

                String s = StringDecoder.decode("") + currentIndex + StringDecoder.decode("") + videoPosition;


                // Buffering end hides both the cover and the loading indicator, so the cover goes
                // even if onFirstFrame was missed.
                if (currentIndex == videoPosition) {
                    binding.coverImage.setVisibility(View.GONE);

                    binding.loadingView.setVisibility(GONE);

                }
            }

            @Override
            public void onOpenInput(int currentIndex) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                if (currentIndex == videoPosition) {
                    binding.loadingView.setVisibility(VISIBLE);

                }

            }

            // Not filtered by index: any player error shows a toast with the message and code and
            // hides the loading indicator.
            @Override
            public void onError(int errorCode, String msg) {
                StringDecoder.decode("");

                String s = StringDecoder.decode("") + errorCode;

                ToastUtil.showWarnToast(msg + StringDecoder.decode("") + errorCode);
                binding.loadingView.setVisibility(GONE);
            }

            @Override
            public void onResumed() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        });
        // The player must not already have a parent, since ViewGroup.addView throws for a child
        // that is already attached.
        binding.videoContainer.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(new Runnable() {
            @Override
            public void run() {
                // Playback resumes as soon as the player reports that loading is complete.
                videoPlayView.resume();
            }
        });
    }

    /**
     * 暂停播放
     */
    public void pauseVideo() {
        // Does nothing before bindVideoView has set the player.
        if (videoPlayView != null) {
            videoPlayView.pausePlayback();
        }
    }

    /**
     * 恢复
     */
    public void resumeVideo() {
        if (videoPlayView != null) {
            videoPlayView.startPlayback();
        }
    }

    /**
     * 播放视频
     */
    public void playVideo(int position, boolean isLoop) {
        // Needs bindVideoView first, because videoPlayView is dereferenced without a null check;
        // the record comes from bindWallpaper.
        videoPlayView.playRecord(getData(), position, isLoop);
    }

    @Override
    public void toggleFavorite(boolean isFavorite) {
        // The callback receives this view, so the result can be applied to this item.
        FavoriteManager.getInstance().toggle(
                this.wallpaper,
                isFavorite,
                new FavoriteCallback(this));
    }
    @Override
    public int getWallpaperType() {
        // Fixed type code for this view class.
        return 1;
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return wallpaper;
    }

    public VideoPlayView getVideoPlayView() {
        // Null until bindVideoView is called.
        return videoPlayView;
    }
}
