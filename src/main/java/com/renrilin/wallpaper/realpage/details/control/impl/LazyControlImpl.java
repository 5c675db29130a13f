/*
 * Pauses, resumes or releases the video of the dynamic wallpaper view that is currently shown,
 * following the lifecycle of the owner passed to the constructor. The constructor registers the
 * object as an observer, so lifecycle events start arriving as soon as it is built.
 * updateWallpaper first records the view through setWallpaperView and then starts playback. The
 * three lifecycle handlers act only while the weak reference still holds a view whose data has
 * type 1. Because the view is held weakly, it can be garbage-collected even while this controller
 * is alive.
 */
package com.renrilin.wallpaper.realpage.details.control.impl;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.lang.ref.WeakReference;

public class LazyControlImpl implements LifecycleObserver {

    public WeakReference<LazyDynamicWallpaperView> wallpaperRef;

    public LazyControlImpl(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Stops the player and removes the view from its parent ViewGroup. A null view is ignored.
     */
    public void releaseVideoView(VideoPlayView videoPlayView) {
        if (videoPlayView != null) {
            videoPlayView.releasePlayer();
            ViewParent viewParent = videoPlayView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(videoPlayView);
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    /**
     * Recording the view before playing lets later pause and resume events reach it. A null view
     * throws at playVideo.
     */
    public void updateWallpaper(LazyDynamicWallpaperView wallpaperView, int position, boolean isLoop) {
        setWallpaperView(wallpaperView);
        wallpaperView.playVideo(position, isLoop);
    }

    /**
     * Makes a new reference when none exists yet or the old view was collected, and replaces it
     * when the view differs by equals. The same view keeps its existing reference.
     */
    public final void setWallpaperView(LazyDynamicWallpaperView wallpaperView) {
        if (this.wallpaperRef == null) {
            this.wallpaperRef = new WeakReference<>(wallpaperView);
        } else {
            if (this.wallpaperRef.get() != null) {
                if (!this.wallpaperRef.get().equals(wallpaperView)) {
                    this.wallpaperRef.clear();
                    this.wallpaperRef = new WeakReference<>(wallpaperView);
                }
            } else {
                this.wallpaperRef = new WeakReference<>(wallpaperView);
            }
        }
    }

    /**
     * Views whose data type is not 1 are left running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (this.wallpaperRef != null) {
            if (this.wallpaperRef.get() != null) {
                if (this.wallpaperRef.get().getData() != null) {
                    if (this.wallpaperRef.get().getData().getType() == 1) {
                        this.wallpaperRef.get().pauseVideo();
                    }
                }
            }
        }
    }

    /**
     * The reference is cleared only after a video view was released, so later pause and resume
     * calls do nothing until a view is set again. If the view has no video view, the reference is
     * kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (this.wallpaperRef != null) {
            if (this.wallpaperRef.get() != null) {
                if (this.wallpaperRef.get().getData() != null) {
                    if (this.wallpaperRef.get().getData().getType() == 1) {
                        if (this.wallpaperRef.get().getVideoPlayView() != null) {
                            releaseVideoView(this.wallpaperRef.get().getVideoPlayView());
                            this.wallpaperRef.clear();
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same checks as pause and resumes only type 1 data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (this.wallpaperRef != null) {
            if (this.wallpaperRef.get() != null) {
                if (this.wallpaperRef.get().getData() != null) {
                    if (this.wallpaperRef.get().getData().getType() == 1) {
                        this.wallpaperRef.get().resumeVideo();
                    }
                }
            }
        }
    }
}
