/*
 * Lays out wallpaper previews in a single row or column, snaps scrolling to one page at a time,
 * and turns RecyclerView child attach and detach events into page selected and unselected
 * callbacks. Attaching to a window wires up the snap helper and registers this object as the child
 * listener. After that, each attached child updates lastAttachedPosition, and when a child at any
 * other position detaches, the last attached page becomes the selected one. scrollDelta separately
 * records the most recent requested scroll distance.
 */
package com.renrilin.wallpaper.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperPreviewLayout;

/**
 * 壁纸滚动回调管理
 */
public class WallpaperLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Item是否首次被选中
     */
    public boolean isFirstSelect = true;
    /**
     * 当前被选中Item位子
     */
    public int selectedPosition = -1;
    /**
     * 最后被附加的Item位置
     */
    public int lastAttachedPosition = -1;
    /**
     * Optional; every callback site checks it for null, so positions are still tracked when no
     * listener is set.
     */
    public PageChangeListener pageListener;
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public WallpaperLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(PageChangeListener listener) {
        pageListener = listener;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing before adding leaves a single registration if the manager is attached to a
        // window again, so each attach or detach event is handled once.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        int position = getPosition(view);
        StringDecoder.decode("");
        String positionText = StringDecoder.decode("") + position;

        // Only the first child ever attached becomes the initial selection; later attaches just
        // move lastAttachedPosition.
        if (isFirstSelect) {
            selectedPosition = position;
            isFirstSelect = false;
            if (pageListener != null) {
                pageListener.onPageSelected((WallpaperPreviewLayout) findViewByPosition(position), selectedPosition);
            }
        }
        lastAttachedPosition = position;
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        int position = getPosition(view);
        // A page counts as changed only when the detached child differs from the newest attached
        // one. Example: on a swipe from page 0 to 1, page 1 attaches (lastAttachedPosition 1),
        // then page 0 detaches, so page 1 becomes selected and page 0 is unselected.
        if (lastAttachedPosition != position) {

            selectedPosition = lastAttachedPosition;

            WallpaperPreviewLayout wallpaperPreviewLayout =
                    (WallpaperPreviewLayout) findViewByPosition(lastAttachedPosition);
            if (pageListener != null) {
                pageListener.onPageSelected(wallpaperPreviewLayout, selectedPosition);

                StringDecoder.decode("");
                String positionText = StringDecoder.decode("") + position;
                StringDecoder.decode("");
                String selectedPositionText = StringDecoder.decode("") + selectedPosition;

                // The outgoing page is reported only when a view can still be found at its
                // position.
                WallpaperPreviewLayout lastParentLayout = (WallpaperPreviewLayout) findViewByPosition(position);
                if (lastParentLayout != null) {
                    pageListener.onPageUnselected(lastParentLayout, position);
                }

            }
            // The cast and reset sit in a try, so a null or non-preview view at that position is
            // ignored instead of ending the callback.
            try {
                ((WallpaperPreviewLayout)findViewByPosition(position)).reset();
            } catch (Exception e){

            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Distance last requested by the framework, stored before the scroll runs; its sign gives the
     * direction, and it can differ from the distance actually scrolled.
     */
    public int scrollDelta;

    @Override
    public int scrollHorizontallyBy(
            int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return scrolled;
    }


    /**
     * Both callbacks receive the view cast to WallpaperPreviewLayout; on the selected side it can
     * be null when findViewByPosition finds no view.
     */
    public interface PageChangeListener {
        void onPageSelected(WallpaperPreviewLayout view, int position);
        void onPageUnselected(WallpaperPreviewLayout view, int position);
    }
}
