/*
 * Receives one wallpaper page for a category and writes it back into the WallPaperCommonViewModel
 * that issued the request. Success stores the page count, advances the page counter and posts the
 * records tagged with categoryName; failure posts null.
 */
package com.renrilin.wallpaper.realpage.home.vm

import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.renrilin.wallpaper.utils.MMVK
import com.blizzard.tool.network.response.IResponse
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder

class PageResponseCallback(
    private val isFirstLoad: Boolean,
    private val categoryId: Int,
    private val viewModel: WallPaperCommonViewModel,
    private val categoryName: String,
) :
    IResponse<WallPaperSourceBean> {
    override fun onSuccess(data: WallPaperSourceBean?) {
        handleResponse(data!!)
    }

    override fun onFailure(errCode: String?, msg: String?) {
        viewModel.getRecordsLiveData().postValue(null)
    }

    private fun handleResponse(bean: WallPaperSourceBean) {
        if (isFirstLoad) {
            // This is the same key that fetchWallPapers reads, so later fetches for this category
            // report isFirstLoad as false.
            val key = StringDecoder.decode("") + categoryId
            MMVK.putBoolean(key, true)
        }
        viewModel.setTotalPages(bean.pages)
        viewModel.setPage(viewModel.getPage() + 1)
        bean.records.forEach { record -> record.categoryName = categoryName }
        viewModel.getRecordsLiveData().postValue(bean.records)
    }
}
