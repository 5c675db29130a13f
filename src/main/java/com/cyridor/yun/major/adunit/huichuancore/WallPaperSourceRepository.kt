/*
 * Posts JSON bodies through this instance's own ServerClient and uses fastjson to turn the
 * returned text into beans before calling back. Paged records and categories are parsed here, but
 * loadByIds hands its text on as it is. loadCategoryPage forwards every argument to
 * loadWallPapers, and WallpaperRepository is an empty subclass.
 */
package com.cyridor.yun.major.adunit.huichuancore

import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.ServerClient
import com.blizzard.tool.network.response.IResponse
import com.renrilin.wallpaper.bean.WallPaperCategoryBean
import com.renrilin.wallpaper.bean.WallPaperSourceBean
import org.json.JSONObject

/**
 * The wallpaper server's records and categories. WallpaperRepository is this repository under the name
 * the detail screen gives it.
 */
open class WallPaperSourceRepository {
    private val client = ServerClient()

    /**
     * One page of a category's wallpaper records.
     */
    fun loadWallPapers(
        isFirstLoad: Boolean,
        categoryId: String,
        pageNum: Int,
        size: Int,
        sort: Int,
        sortBy: Int,
        response: IResponse<WallPaperSourceBean>
    ) {
        // pageNum is sent under the key "current" and isFirstLoad under "firstLoad"; the other
        // arguments keep their own names.
        val body = JSONObject().put("firstLoad", isFirstLoad).put("categoryId", categoryId)
            .put("current", pageNum).put("size", size).put("sort", sort).put("sortBy", sortBy)
        client.post("/wallpaper/list", body, object : IResponse<String> {
            override fun onSuccess(data: String?) {
                // The text is parsed into a single WallPaperSourceBean on whatever thread the
                // client calls back on.
                response.onSuccess(JSON.parseObject(data, WallPaperSourceBean::class.java))
            }

            override fun onFailure(errCode: String?, msg: String?) {
                response.onFailure(errCode, msg)
            }
        })
    }

    fun loadCategoryPage(
        isFirstLoad: Boolean,
        categoryId: String,
        pageNum: Int,
        size: Int,
        sort: Int,
        sortBy: Int,
        response: IResponse<WallPaperSourceBean>
    ) = loadWallPapers(isFirstLoad, categoryId, pageNum, size, sort, sortBy, response)

    /**
     * The records of the comma-separated ids, as the JSON text of their list.
     */
    fun loadByIds(ids: String, response: IResponse<String>) {
        // The caller's response goes straight to the client, so it receives the server's text
        // unparsed, and the ids string is sent as one field.
        client.post("/wallpaper/ids", JSONObject().put("ids", ids), response)
    }

    fun getWallPaperCategory(
        pageFrom: Int,
        success: (List<WallPaperCategoryBean>) -> Unit,
        failure: () -> Unit
    ) {
        client.post("/wallpaper/category", JSONObject().put("pageFrom", pageFrom), object : IResponse<String> {
            override fun onSuccess(data: String?) {
                // The categories arrive as a JSON array and become a list before success runs; on
                // failure the error code and message are dropped.
                success(JSON.parseArray(data, WallPaperCategoryBean::class.java))
            }

            override fun onFailure(errCode: String?, msg: String?) {
                failure()
            }
        })
    }
}

class WallpaperRepository : WallPaperSourceRepository()
