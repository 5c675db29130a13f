package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.cyridor.yun.major.adunit.huichuancore.CoreActions;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.UrlConverter;

import java.util.Objects;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放控件
 */
public class VideoPlayView extends ConstraintLayout {
    public CallTextureView textureView;
    public ImageView playButton;
    public WallPaperSourceBean.RecordsBean record;
    public int position;
    public boolean pendingPause;
    public boolean userPaused;
    public Runnable loadCompleteCallback;
    public boolean maskVisible = false;
    public View topMask;
    public View bottomMask;
    public AbstractMediaPlayer mediaPlayer;
    public boolean looping = true;
    public VideoStateListener videoStateListener;
    public Surface playerSurface;
    public VideoPlayView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public static CallTextureView getTextureView(VideoPlayView view) {
        return view.textureView;
    }

    public final void initView(Context context) {
        inflate(context, R.layout.fragment_video_player, this);
        textureView = findViewById(R.id.video_player_textureview);
        playButton = findViewById(R.id.btn_play);
        topMask = findViewById(R.id.view_mask_top);
        bottomMask = findViewById(R.id.view_mask_bottom);
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> onVideoSizeChanged(mp, width, height, sarNum, sarDen));
        textureView.setSurfaceTextureListener(getSurfaceTextureListener());
        mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp));
        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                String msg = StringDecoder.decode("") + what;
                if (videoStateListener == null) {
                    return false;
                }
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_DECODED_START:
                        videoStateListener.onVideoDecodedStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        videoStateListener.onBufferingStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        videoStateListener.onBufferingEnd(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        videoStateListener.onFirstFrame(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_OPEN_INPUT:
                        videoStateListener.onOpenInput(position);
                        break;
                }
                return false;
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (videoStateListener != null) {
                videoStateListener.onError(what, StringDecoder.decode(""));
            }
            return true;
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                if (!looping) {
                    onPlaybackFinished();
                }
            }
        });
    }

    private void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        applyVideoTransform(width, height);
    }

    private void onPrepared(IMediaPlayer mp) {
        notifyLoadComplete();
        if (pendingPause) {
            pausePlayback();
        }
        if (RomUtils.isHuawei()) {
            textureView.postDelayed(() -> showTexture(), 50);
        } else {
            textureView.setAlpha(1);
        }
        if (maskVisible) {
            textureView.postDelayed(() -> showMasks(), 150);
        }
    }

    /**
     * 检测是否正在播放
     */
    public boolean isPlayingRecord(WallPaperSourceBean.RecordsBean record) {
        return (Objects.equals(record, this.record)) && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final void refreshPlayback() {
    }

    /**
     * 重新播放
     */
    public void playRecord(WallPaperSourceBean.RecordsBean record, int position, boolean isLoop) {
        this.record = record;
        this.position = position;
        String sourceUrl = record.getSourceUrl();
        if (TextUtils.isEmpty(sourceUrl)) {
            return;
        }
        refreshPlayback();
        if (this.record.getSourceUrl().startsWith(StringDecoder.decode("")) ||
                this.record.getSourceUrl().startsWith(StringDecoder.decode("")
                )) {
            sourceUrl = UrlConverter.convert(sourceUrl);

        }
        mediaPlayer.reset();
        this.looping = isLoop;
        try {
            if (isLoop) {
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(sourceUrl));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            notifyLoadComplete();
        }

    }

    public void resume() {
        userPaused = false;
        playButton.setVisibility(GONE);
        startPlayback();
        if (videoStateListener != null) {
            videoStateListener.onResumed();
        }
    }

    /**
     * 使视频展示保持central crop效果
     */
    public final void applyVideoTransform(double videoWidth, double videoHeight) {
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        int centerX = viewWidth / 2;
        int centerY = viewHeight / 2;

        Matrix matrix = new Matrix();
        // 计算出视频资源与目前显示控件的宽高比例，取中间大比例作为重新布局的比例，然后再按照原比例转换为原高度比例
        double xScale = 1.0f * viewWidth / videoWidth;
        double yScale = 1.0f * viewHeight / videoHeight;
        double bestScale = Math.max(xScale, yScale);
        float xReScaleBetweenBestAnd = (float) (bestScale / xScale);
        float yReScaleBetweenBestAnd = (float) (bestScale / yScale);

        matrix.setScale(xReScaleBetweenBestAnd, yReScaleBetweenBestAnd, centerX, centerY);
        textureView.setTransform(matrix);
    }

    public void onPlaybackFinished() {
        ActivityUtils.finishAllActivities();

        CoreActions.perform(StringDecoder.decode(""),
                StringDecoder.decode("")

        );
    }

    public void pausePlayback() {
        if (userPaused) {
            return;
        }
        pendingPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void releasePlayer() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    public void startPlayback() {
        if (userPaused) {
            return;
        }
        pendingPause = false;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            textureView.setAlpha(1);
            refreshPlayback();
        }
    }

    public final void notifyLoadComplete() {
        if (loadCompleteCallback != null) {
            loadCompleteCallback.run();
        }

    }

    public void reset() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }

    /**
     * 设置是否静音
     */
    public void setIsMute(boolean isMute) {
        if (isMute) {
            // 静音
            mediaPlayer.setVolume(0f, 0f);
        } else {
            mediaPlayer.setVolume(1f, 1f);
        }
    }

    /**
     * 设置视频准备加载完毕的监听器
     */
    public void setLoadCompleteListener(Runnable callback) {
        loadCompleteCallback = callback;
    }

    /**
     * 设置是否在准备完毕后显示 上下的渐变黑色背景
     */
    public void setMaskVisible(boolean visible) {
        this.maskVisible = visible;

    }

    /**
     * 设置播放过程中的监听器
     */
    public void setOnVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;

    }

    /**
     * 设置视频上暂停按钮的可见性
     */
    public void setPauseBtnVisible(boolean visible) {
        playButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    private void showMasks() {
        bottomMask.setVisibility(VISIBLE);
        topMask.setVisibility(VISIBLE);
    }

    private void showTexture() {
        textureView.setAlpha(1);
    }


    private TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    playerSurface = new Surface(surface);
                    mediaPlayer.setSurface(playerSurface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // nothing to do
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                textureView.setAlpha(0);
                if (playerSurface != null) {
                    playerSurface.release();
                    playerSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };
    }

    public interface VideoStateListener {

        /**
         * 视频开始解码
         */
        void onVideoDecodedStart(int position);

        /**
         * 视频缓冲开始
         */
        void onBufferingStart(int position);

        /**
         * 视频缓冲结束
         */
        void onBufferingEnd(int position);

        /**
         * 视频播放异常
         */
        void onError(int errCode, String errMsg);

        /**
         * 视频首帧显示
         */
        void onFirstFrame(int position);

        /**
         * 视频输入已打开
         */
        void onOpenInput(int position);

        /**
         * 视频暂停播放之后的恢复
         */
        void onResumed();
    }
}
