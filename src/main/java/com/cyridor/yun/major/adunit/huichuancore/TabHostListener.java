/*
 * Lists four queries the tab host makes. Only openTabLink acts, taking the link tab and a context;
 * the others answer yes or no about an id, the lock or an index.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.renrilin.stepaward.base.bean.MainTabBean;

/**
 * What the tab host asks before it selects a tab.
 */
public interface TabHostListener {
    /** Opens a link tab instead of selecting it; true when it did. */
    boolean openTabLink(MainTabBean linkTabBean, Context ctx);

    /** Whether the tab with this id keeps out of the tab bar. */
    boolean isHiddenTab(int id);

    boolean isTabLocked();

    boolean canHandleIntent(Context context, int index);
}
