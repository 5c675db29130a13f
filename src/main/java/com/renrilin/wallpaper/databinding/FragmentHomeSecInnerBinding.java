/*
 * Holds the views of fragment_home_sec_inner: a SmartRefreshLayout root and its RecyclerView.
 * inflate builds the layout with no parent and hands it to bind, which casts the root and finds
 * the list by id.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The view binding of layout/fragment_home_sec_inner.xml.
 */
public final class FragmentHomeSecInnerBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentHomeSecInnerBinding(@NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return refreshLayout;
    }

    @NonNull
    public static FragmentHomeSecInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller has to
        // attach the returned root itself.
        return bind(inflater.inflate(R.layout.fragment_home_sec_inner, null, false));
    }

    @NonNull
    public static FragmentHomeSecInnerBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view passed in is not a SmartRefreshLayout.
        return new FragmentHomeSecInnerBinding((SmartRefreshLayout) rootView,
                rootView.findViewById(R.id.recyclerView));
    }
}
