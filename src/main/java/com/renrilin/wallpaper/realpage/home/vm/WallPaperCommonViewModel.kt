/*
 * Pages through the wallpapers of a category. fetchWallPapers reads a per-category MMVK flag to
 * decide whether this is a first load, then asks the repository for a page with a
 * PageResponseCallback bound to this view model. That callback updates page and totalPages and
 * posts the records, or null, to getRecordsLiveData.
 */
package com.renrilin.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.renrilin.wallpaper.utils.MMVK
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder
import com.cyridor.yun.major.adunit.huichuancore.WallPaperSourceRepository

/**
 * 通用的ViewModel
 */
class WallPaperCommonViewModel : ViewModel() {
    private val recordsLiveData = MutableLiveData<List<WallPaperSourceBean.RecordsBean>>()
    val repository = WallPaperSourceRepository()
    private var page = 1
    private var totalPages: Int = 0
    val loadingLiveData = MutableLiveData<Boolean>(false)

    val loading: LiveData<Boolean> = loadingLiveData

    fun setTotalPages(input: Int) {
        totalPages = input
    }

    fun getPage(): Int {
        return page
    }

    fun getRecordsLiveData(): MutableLiveData<List<WallPaperSourceBean.RecordsBean>> {
        return recordsLiveData
    }


    fun setPage(pageNum: Int) {
        page = pageNum
    }

    /**
     * The page parameter shadows the page field, so the request uses the caller's value, not the
     * stored counter.
     */
    fun fetchWallPapers(
        startPage: Int,
        page: Int,
        pageSize: Int,
        categoryId: Int,
        categoryName: String,
        requestMode: Int
    ) {
        // 按分类记录是否已成功加载过
        val key = StringDecoder.decode("") + categoryId
        // getBoolean defaults to false, so a category with no recorded successful load counts as a
        // first load.
        val isFirstLoad = !MMVK.getBoolean(key)
        repository.loadWallPapers(
            isFirstLoad,
            categoryId.toString(), page, pageSize, requestMode, startPage,
            PageResponseCallback(isFirstLoad, categoryId, this, categoryName)
        )
    }
}
