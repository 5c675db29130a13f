/*
 * Builds its screen in code: a FrameLayout holds a vertically paged RecyclerView, with the guide
 * overlay drawn on top. A WallpaperViewModel feeds record lists into the adapter and positions to
 * scroll to. WallpaperLayoutManager reports each page selection, which binds the one shared video
 * player to video pages and starts detail requests on other pages. While the activity is alive it
 * is the static ControlActions.proxy, so control actions arrive in onAction and act on the
 * selected page's item.
 */
package com.renrilin.wallpaper.realpage.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.adapter.WallpaperLayoutManager;
import com.renrilin.wallpaper.realpage.details.adapter.LazyWallpaperAdapter;
import com.renrilin.wallpaper.realpage.details.control.impl.LazyControlImpl;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyUserGuideView;
import com.renrilin.wallpaper.realpage.details.vm.WallpaperViewModel;
import com.cyridor.yun.major.adunit.huichuancore.ControlActions;
import com.cyridor.yun.major.adunit.huichuancore.DetailProxy;
import com.cyridor.yun.major.adunit.huichuancore.FavoriteCallback;
import com.cyridor.yun.major.adunit.huichuancore.FavoriteManager;
import com.cyridor.yun.major.adunit.huichuancore.PermissionHelper;
import com.cyridor.yun.major.adunit.huichuancore.PreferenceUtils;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperActionManager;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperDetailItem;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperItem;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperItemView;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperListHolder;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperPreviewLayout;

/**
 * 壁纸详情页：从 position 起竖向逐页浏览 WallpaperListHolder 中的壁纸（有分类时翻到末尾续载下一页），
 * 视频页播放视频，首次打开时显示新手引导。
 */
public class WallpaperDetailActivity extends AppCompatActivity implements WallpaperLayoutManager.PageChangeListener, DetailProxy {
    /**
     * A missing position extra means 0 and a missing page means 1. A missing category id leaves
     * categoryId null, which stops onPageSelected from asking for more pages.
     */
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PAGE = "page";
    public static final String EXTRA_CATEGORY_ID = "categoryId";
    private static final int PAGE_SIZE = 20;

    public WallpaperViewModel viewModel;
    public WallpaperLayoutManager layoutManager;
    public LazyWallpaperAdapter adapter;
    public LazyControlImpl controlImpl;
    /**
     * Shared by all video pages: it is created on the first video selection and then moved to each
     * newly selected video page.
     */
    public VideoPlayView videoPlayView;
    /**
     * Set on every page selection; onAction does nothing while this item, or its data, is null.
     */
    public WallpaperItemView currentItem;
    public LazyUserGuideView guideView;
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getIntent().getStringExtra(EXTRA_CATEGORY_ID);
        int page = getIntent().getIntExtra(EXTRA_PAGE, 1);
        // A custom factory is needed because WallpaperViewModel takes the activity and the start
        // page. ViewModelProvider only calls the factory when no WallpaperViewModel is stored yet,
        // so a recreated activity keeps the earlier model and its page.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new WallpaperViewModel(WallpaperDetailActivity.this, page);
            }
        }).get(WallpaperViewModel.class);

        FrameLayout root = new FrameLayout(this);
        RecyclerView recyclerView = new RecyclerView(this);
        layoutManager = new WallpaperLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setPageListener(this);
        adapter = new LazyWallpaperAdapter(this, 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView);
        guideView = new LazyUserGuideView(this);
        // Only step -1 removes the overlay from root; any other step leaves it in place.
        guideView.listener = step -> {
            if (step == -1) {
                root.removeView(guideView);
            }
        };
        // It is added after the list, so FrameLayout draws it above the pages.
        root.addView(guideView);
        setContentView(root);

        controlImpl = new LazyControlImpl(this);
        // Static hook: whichever detail activity set it last receives the control actions, and
        // onDestroy clears it.
        ControlActions.proxy = this;
        viewModel.pageLiveData.observe(this, recyclerView::scrollToPosition);
        // Once viewModel.loaded is true, a new list is appended instead of replacing the whole
        // list. For example, with 20 records shown and 20 more arriving, items 20 to 39 are
        // announced as inserted and the pages already shown are left as they are.
        viewModel.recordsLiveData.observe(this, records -> {
            if (viewModel.loaded) {
                int start = adapter.getItemCount();
                adapter.records.addAll(records);
                adapter.notifyItemRangeInserted(start, records.size());
            } else {
                adapter.setRecords(records);
            }
        });
        viewModel.publishRecords(getIntent().getIntExtra(EXTRA_POSITION, 0));
        // The guide starts at step 1 only while the stored flag reads false.
        if (!PreferenceUtils.getBoolean(StringDecoder.decode(""))) {
            guideView.showStep(1);
        }
    }

    @Override
    public void onPageSelected(WallpaperPreviewLayout view, int position) {
        if (view == null) {
            return;
        }
        // Video pages carry the dynamic id and still pages the static one; the dynamic lookup runs
        // first.
        currentItem = ((View) view).findViewById(R.id.dynamicWallpaperView);
        if (currentItem == null) {
            currentItem = ((View) view).findViewById(R.id.staticWallpaperView);
        }
        if (currentItem instanceof LazyDynamicWallpaperView) {
            // A View may have only one parent, so the shared player is detached from the previous
            // page before bindVideoView receives it.
            if (videoPlayView == null) {
                videoPlayView = new VideoPlayView(this);
            } else if (videoPlayView.getParent() != null) {
                ((ViewGroup) videoPlayView.getParent()).removeView(videoPlayView);
            }
            ((LazyDynamicWallpaperView) currentItem).bindVideoView(videoPlayView, position);
            controlImpl.updateWallpaper((LazyDynamicWallpaperView) currentItem, position, true);
        } else if (currentItem instanceof WallpaperDetailItem) {
            ((WallpaperDetailItem) currentItem).onVisible();
            ((WallpaperDetailItem) currentItem).requestDetail(true);
        }
        // Runs on every selection when a category is set, passing the current item count and
        // PAGE_SIZE; the view model decides whether a new page is due.
        if (categoryId != null) {
            viewModel.loadPage(categoryId, position, adapter.getItemCount(), PAGE_SIZE, 1, 0, 0);
        }
    }

    /**
     * 离开的视频页暂停播放（封面由 WallpaperLayoutManager 复位），再次选中时 onPageSelected 重新播放
     */
    @Override
    public void onPageUnselected(WallpaperPreviewLayout view, int position) {
        View page = ((View) view).findViewById(R.id.dynamicWallpaperView);
        if (page instanceof LazyDynamicWallpaperView) {
            ((LazyDynamicWallpaperView) page).pauseVideo();
        }
    }

    @Override
    public void onAction(int action, boolean hasGuideClicked) {
        if (currentItem == null || currentItem.getData() == null) {
            return;
        }
        // Favorite works on any item type and toggles to the opposite of the current state, so a
        // favorited item is passed false.
        if (action == WallpaperActionManager.ACTION_FAVORITE) {
            FavoriteManager manager = FavoriteManager.getInstance();
            manager.toggle(currentItem.getData(), !manager.isFavorite(currentItem.getData()), new FavoriteCallback((View) currentItem));
        } else if (currentItem instanceof WallpaperItem) {
            if (action == WallpaperActionManager.ACTION_DOWNLOAD) {
                ((WallpaperItem) currentItem).download(this, false);
            } else {
                ((WallpaperItem) currentItem).setWallpaper(this, false, currentItem.getWallpaperType());
            }
        } else if (currentItem instanceof WallpaperDetailItem) {
            ((WallpaperDetailItem) currentItem).showWithAd(this, hasGuideClicked, action);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // It is cleared only while it still points here, so a detail activity created later keeps
        // its own registration.
        if (ControlActions.proxy == this) {
            ControlActions.proxy = null;
        }
        super.onDestroy();
    }
}
