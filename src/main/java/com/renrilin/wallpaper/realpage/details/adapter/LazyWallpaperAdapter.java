/*
 * Shows wallpaper records in a RecyclerView, choosing a static or a dynamic item layout for each
 * record and handing the record to that item's WallpaperItemView. getItemViewType maps the
 * record's type to a view type, onCreateViewHolder passes that view type to createHolder to
 * inflate the matching layout, and the holder uses the same view type to find its wallpaper view
 * by id. onBindViewHolder forwards to bindItem, which fills the view. setRecords swaps in a whole
 * new list and refreshes every row.
 */
package com.renrilin.wallpaper.realpage.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.cyridor.yun.major.adunit.huichuancore.WallpaperItemView;

import java.util.ArrayList;
import java.util.List;

public class LazyWallpaperAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();

    public int viewType;

    public LazyWallpaperAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }
    /**
     * Looks up the wallpaper view by id: view type 1 takes the static id, and any other view type
     * takes the dynamic id.
     */
    public static class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperItemView wallpaperView;

        public WallpaperViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 1) {
                wallpaperView = itemView.findViewById(R.id.staticWallpaperView);
            } else {
                wallpaperView = itemView.findViewById(R.id.dynamicWallpaperView);
            }
        }
    }

    /**
     * Stores the caller's list reference as it is, so later edits to that list only appear after
     * another notify call.
     */
    public void setRecords(List<WallPaperSourceBean.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        WallPaperSourceBean.RecordsBean bean = records.get(position);
        // record type 1 uses the dynamic layout (view type 2), type 2 the static one (view type 1)
        if (bean.getType() == 1) {
            return 2;
        } else if (bean.getType() == 2) {
            return 1;
        } else {
            // Record types other than 1 and 2 get the base adapter's default view type 0, and
            // createHolder inflates the static layout for it.
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Returns early when the holder's id lookup found no view, leaving that row unfilled.
     */
    public void bindItem(@NonNull WallpaperViewHolder holder, int position) {
        if (holder.wallpaperView == null) {
            return;
        }
        WallPaperSourceBean.RecordsBean bean = records.get(position);
        holder.wallpaperView.setData(bean, 2);
    }

    @NonNull
    public WallpaperViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_detail_dynamic_lazy, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_detail_static_lazy, parent, false);
        }
        return new WallpaperViewHolder(view, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because every holder here comes from createHolder.
        onHolderAttached((WallpaperViewHolder) holder);
    }

    public void onHolderAttached(@NonNull WallpaperViewHolder holder) {
        // Delegates to the base implementation, so attaching adds no behaviour of its own.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((WallpaperViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
