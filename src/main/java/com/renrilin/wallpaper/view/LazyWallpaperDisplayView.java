/*
 * Shows one wallpaper record either as a still image or as a video with a cover picture.
 * loadWallpaper stores the record and picks a branch by its type: type 1 shows the video layout
 * with a small cover, and any other type shows the full-size image. attachVideoView must be called
 * before playVideo, because playVideo uses videoView without a null check. attachVideoView puts
 * the player in the container and registers a state listener that shows or hides the loading
 * indicator and the cover. Most listener events act only when their index equals currentIndex;
 * pause, resume and mute are forwarded only once a player is attached.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewDisplayWallpaperBinding;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.bumptech.glide.Glide;
import com.cyridor.yun.major.adunit.huichuancore.StringLookup;
import com.cyridor.yun.major.adunit.huichuancore.ToastUtil;

public class LazyWallpaperDisplayView extends ConstraintLayout {

    /**
     * Assigned by inflateLayout from every constructor, so it is non-null once construction
     * finishes.
     */
    public ViewDisplayWallpaperBinding binding;
    /**
     * Null until loadWallpaper runs; getWallpaperType and showCover read it, so they need a record
     * loaded first.
     */
    public WallPaperSourceBean.RecordsBean data;
    /**
     * Position this view plays, set by attachVideoView and compared with the index carried by the
     * player's callbacks.
     */
    public int currentIndex;
    public VideoPlayView videoView;

    public LazyWallpaperDisplayView(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public LazyWallpaperDisplayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public LazyWallpaperDisplayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    public VideoPlayView getVideoPlayView() {
        return videoView;
    }

    public final void inflateLayout(Context context) {
        // Inflating with this as the root attaches the layout's views to this layout, and bind
        // looks up its child views from that root.
        binding = ViewDisplayWallpaperBinding.bind(inflate(context, R.layout.view_display_wallpaper, this));
    }

    public int getWallpaperType() {
        // Throws NullPointerException if called before loadWallpaper, since data is still null.
        return data.getType();
    }

    /**
     * The placeholder and the error drawable are the same, so a failed load keeps the loading
     * background on screen.
     */
    public void loadWallpaper(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
        // Type 1 is video: the cover from the small URL stays visible until the player reports its
        // first frame or the end of buffering.
        if (getWallpaperType() == 1) {
            binding.videoLayout.setVisibility(VISIBLE);
            binding.wallpaperImage.setVisibility(GONE);
            binding.coverImage.setVisibility(VISIBLE);
            Glide.with(getContext())
                .load(data.getSourceUrlSmall())
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.coverImage);
        } else {
            // For non-video types, coverImage visibility is left as it was.
            binding.wallpaperImage.setVisibility(VISIBLE);
            binding.videoLayout.setVisibility(GONE);
            Glide.with(getContext()).load(data.getSourceUrl()).placeholder(R.drawable.bg_detail_loading).error(R.drawable.bg_detail_loading).into(binding.wallpaperImage);
        }
    }

    public void attachVideoView(VideoPlayView videoView, int currentIndex) {
        this.currentIndex = currentIndex;
        this.videoView = videoView;
        // Shown at once; hidden again by onVideoDecodedStart, onBufferingEnd or onError.
        binding.videoLoading.setVisibility(VISIBLE);
        videoView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onOpenInput(int index) {
                StringLookup.lookup("");
                StringLookup.lookup("");
                // Events whose index is not currentIndex are ignored.
                if (index == getCurrentIndex(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).videoLoading.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFirstFrame(int index) {
                StringLookup.lookup("");
                StringLookup.lookup("");
                if (index == getCurrentIndex(LazyWallpaperDisplayView.this)) {
                    // The first frame hides only the cover; the loading indicator stays until
                    // decoding starts or buffering ends.
                    getBinding(LazyWallpaperDisplayView.this).coverImage.setVisibility(GONE);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                StringLookup.lookup("");
                String tag = StringLookup.lookup("") + errorCode;
                ToastUtil.showWarnToast(msg + StringLookup.lookup("") + errorCode);
                // onError has no index, so it hides the loading indicator whatever position
                // failed.
                getBinding(LazyWallpaperDisplayView.this).videoLoading.setVisibility(GONE);
            }

            @Override
            public void onBufferingStart(int index) {
                StringLookup.lookup("");
                StringLookup.lookup("");
                if (index == getCurrentIndex(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).videoLoading.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int index) {
                StringLookup.lookup("");
                StringLookup.lookup("");
                StringLookup.lookup("");
                String msg = StringLookup.lookup("");
                msg += index;
                msg += StringLookup.lookup("");
                msg += "" + getCurrentIndex(LazyWallpaperDisplayView.this);
                // The end of buffering hides both the cover and the indicator for the current
                // position.
                if (index == getCurrentIndex(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).coverImage.setVisibility(GONE);
                    getBinding(LazyWallpaperDisplayView.this).videoLoading.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoDecodedStart(int index) {
                StringLookup.lookup("");
                StringLookup.lookup("");
                if (index == getCurrentIndex(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).videoLoading.setVisibility(GONE);
                }
            }

            @Override
            public void onResumed() {
                StringLookup.lookup("");
                StringLookup.lookup("");
            }
        });
        binding.videoContainer.addView(videoView);
        // When the player reports that loading is complete, resume starts it without a further
        // call from this view.
        videoView.setLoadCompleteListener(() -> {
            videoView.resume();
        });
    }

    public void playVideo(int currentIndex, boolean isLoop) {
        // Passes the stored record to the player, so both loadWallpaper and attachVideoView must
        // have run.
        videoView.playRecord(getData(), currentIndex, isLoop);
    }


    public void pauseVideo() {
        if (videoView != null) {
            videoView.pausePlayback();
        }
    }

    public void resumeVideo() {
        if (videoView != null) {
            videoView.startPlayback();
        }
    }

    public void setIsMute(boolean isMute) {
        if (videoView != null) {
            videoView.setIsMute(isMute);
        }
    }

    /**
     * Acts only for video records: it reloads the small cover without a placeholder and then
     * pauses, so the still cover sits over the paused video.
     */
    public void showCover() {
        if (getContext() != null) {
            if (getWallpaperType() == 1) {
                binding.coverImage.setVisibility(VISIBLE);
                Glide.with(getContext()).load(data.getSourceUrlSmall()).into(binding.coverImage);
                pauseVideo();
            }
        }
    }

    /**
     * Both static accessors read the fields at call time, so the listener sees the latest index
     * and binding.
     */
    public static int getCurrentIndex(LazyWallpaperDisplayView view) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return view.currentIndex;
    }

    public static ViewDisplayWallpaperBinding getBinding(LazyWallpaperDisplayView view) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return view.binding;
    }
}
