package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): the states of a refresh layout, pulled down to refresh
 * or up to load more.
 */
public enum RefreshState {
    /**
     * The library has more states, among them canceled, two-level and RefreshReleased ones.
     */
    None,
    PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, LoadReleased, Loading, LoadFinish
}
