package com.cyridor.yun.major.adunit.huichuancore;

import java.util.List;

/**
 * Callback contract for a paged view: a new page list, scroll progress at an index, and a newly
 * selected page index.
 */
public interface PageChangeListener {
    public void onDataSetChanged(List<PagePosition> pageList);

    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels);

    public void onPageSelected(int index);
}
