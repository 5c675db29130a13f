/*
 * Shows one static wallpaper on a details page. bindData stores the record and position, loads the
 * image with Glide into the inflated layout and may reveal static controls. The host then drives
 * the view through the WallpaperDetailItem methods: onVisible forwards to the control view,
 * onActionClick passes the stored record to WallpaperActionManager, showWithAd runs an ad unlock
 * before performing the action, and requestDetail fetches details for the stored record. The
 * methods that read data assume bindData has already run.
 */
package com.renrilin.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewStaticWallpaperLazyBinding;
import com.bumptech.glide.Glide;
import com.cyridor.yun.major.adunit.huichuancore.AdUnlockCallback;
import com.cyridor.yun.major.adunit.huichuancore.AdUnlockHelper;
import com.cyridor.yun.major.adunit.huichuancore.DetailProxy;
import com.cyridor.yun.major.adunit.huichuancore.LazyStaticDetailCallback;
import com.cyridor.yun.major.adunit.huichuancore.UnlockTypeRecorder;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperActionManager;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperDetailItem;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperDetailRepository;

public class LazyStaticWallpaperView extends ConstraintLayout implements WallpaperDetailItem {
    /**
     * Set by initView in every constructor, so it is non-null once construction finishes.
     */
    public ViewStaticWallpaperLazyBinding binding;
    public WallPaperSourceBean.RecordsBean data;
    public int position;

    public LazyStaticWallpaperView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LazyStaticWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LazyStaticWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout with this view as its parent, so the layout's views become children of
     * this view, then binds them.
     */
    public final void initView(Context context) {
        this.binding = ViewStaticWallpaperLazyBinding.bind(ViewGroup.inflate(context, R.layout.view_static_wallpaper_lazy, this));
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return this.data;
    }

    /**
     * Fixed type code; the same value 2 is passed to AdUnlockHelper.showUnlock in showWithAd.
     */
    @Override
    public int getWallpaperType() {
        return 2;
    }

    @Override
    public void onActionClick(DetailProxy detailProxy, boolean hasGuideClicked) {
        WallpaperActionManager.getInstance().handleAction(this.data, detailProxy, hasGuideClicked, WallpaperActionManager.DEFAULT_ACTION);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showWithAd(final DetailProxy detailProxy, final boolean hasGuideClicked, final int actionPosition) {
        // Returns without showing anything when there is no context.
        if (getContext() == null) {
            return;
        }
        // Every result type is recorded, but only types 1, 2 and 3 perform the action, each
        // passing its own type as the last argument. Any other type is recorded and does nothing
        // else. The cast requires the view's context to be an Activity.
        AdUnlockHelper.showUnlock(getContext(), this, 2, actionPosition, new AdUnlockCallback() {
            @Override
            public void onResult(int type, boolean isUnlocked) {
                UnlockTypeRecorder.record(type);
                if (type == 1) {
                    WallpaperActionManager.getInstance().performAction((Activity) LazyStaticWallpaperView.this.getContext(), LazyStaticWallpaperView.this.data, actionPosition, detailProxy, hasGuideClicked, 1);
                } else if (type == 2) {
                    WallpaperActionManager.getInstance().performAction((Activity) LazyStaticWallpaperView.this.getContext(), LazyStaticWallpaperView.this.data, actionPosition, detailProxy, hasGuideClicked, 2);
                } else if (type == 3) {
                    WallpaperActionManager.getInstance().performAction((Activity) LazyStaticWallpaperView.this.getContext(), LazyStaticWallpaperView.this.data, actionPosition, detailProxy, hasGuideClicked, 3);
                }
            }
        });
    }

    @Override
    public void bindData(WallPaperSourceBean.RecordsBean data, int position) {
        this.data = data;
        this.position = position;
        // The same drawable serves as placeholder and error image, so a failed load looks like a
        // load still in progress.
        Glide.with(getContext()).load(data.getSourceUrl()).placeholder(R.drawable.bg_detail_loading).error(R.drawable.bg_detail_loading).into(this.binding.ivWallpaper);
        updateControls(position);
    }

    /**
     * Only position 2 shows the static controls. Other positions leave the control view as it is,
     * so controls shown earlier are not hidden here.
     */
    public void updateControls(int position) {
        if (position == 2) {
            this.binding.controlView.showStaticControls();
        }
    }

    @Override
    public void onVisible() {
        this.binding.controlView.onShow();
    }

    @Override
    public void requestDetail(boolean fromCache) {
        // Uses the record stored by bindData, so this must be called after bindData. The callback
        // receives this view so it can report back to it.
        WallpaperDetailRepository.getInstance().requestDetail(this.data, fromCache, new LazyStaticDetailCallback(this));
    }
}
