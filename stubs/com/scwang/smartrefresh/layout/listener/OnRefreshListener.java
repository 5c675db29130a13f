package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adunit.huichuancore.RefreshLayoutApi;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): called when the layout is pulled down and released.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayoutApi refreshLayout);
}
