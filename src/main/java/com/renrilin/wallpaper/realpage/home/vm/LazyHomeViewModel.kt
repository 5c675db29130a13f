/*
 * Holds home-screen state for the UI. Wallpaper categories are fetched through a
 * WallPaperSourceRepository and pushed into a LiveData that observers reach through
 * getCategoryData. Three read-only poster LiveData views each wrap a private mutable one.
 */
package com.renrilin.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renrilin.wallpaper.bean.HomePosterBean
import com.renrilin.wallpaper.bean.WallPaperCategoryBean
import com.cyridor.yun.major.adunit.huichuancore.WallPaperSourceRepository

class LazyHomeViewModel : ViewModel() {
    private val categoryData: MutableLiveData<List<WallPaperCategoryBean>>? = MutableLiveData()
    private val repository = WallPaperSourceRepository()

    private val mutableFirstPosters = MutableLiveData<List<HomePosterBean>>()
    val firstPosters: LiveData<List<HomePosterBean>> = mutableFirstPosters

    private val mutableSecondPosters = MutableLiveData<List<HomePosterBean>>()
    val secondPosters: LiveData<List<HomePosterBean>> = mutableSecondPosters

    private val mutableThirdPosters = MutableLiveData<List<HomePosterBean>>()
    val thirdPosters: LiveData<List<HomePosterBean>> = mutableThirdPosters

    /**
     * 加载壁纸分类
     */
    fun getWallPaperCategory(pageFrom: Int) {
        // Both outcomes use postValue, so the repository callbacks may run off the main thread. On
        // failure, observers receive null instead of keeping the previous list, so they must
        // handle a null category list.
        repository.getWallPaperCategory(pageFrom, { data ->
            getCategoryData()?.postValue(data)
        }, {
            getCategoryData()?.postValue(null)
        })
    }

    /**
     * 获取壁纸分类列表数据LiveData
     */
    fun getCategoryData(): MutableLiveData<List<WallPaperCategoryBean>>? {
        return categoryData
    }
}
