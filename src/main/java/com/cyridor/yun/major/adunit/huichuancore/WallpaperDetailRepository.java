/*
 * Fetches one wallpaper's detail by id through WallpaperRepository.loadByIds. Each fetched record
 * is kept in an id-keyed map for as long as the singleton lives.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 壁纸详情：按 id 向壁纸服务器请求，取过的留在内存中。
 */
public class WallpaperDetailRepository {
    private static final WallpaperDetailRepository INSTANCE = new WallpaperDetailRepository();
    private final WallpaperRepository repository = new WallpaperRepository();
    private final Map<Long, WallPaperSourceBean.RecordsBean> cache = new HashMap<>();

    public static WallpaperDetailRepository getInstance() {
        return INSTANCE;
    }

    public void requestDetail(WallPaperSourceBean.RecordsBean record, boolean fromCache,
                              IResponse<WallPaperSourceBean.RecordsBean> response) {
        WallPaperSourceBean.RecordsBean cached = cache.get(record.getId());
        // The map is read only when fromCache is true; otherwise a fresh request is made even if a
        // record is stored.
        if (fromCache && cached != null) {
            response.onSuccess(cached);
            return;
        }
        repository.loadByIds(String.valueOf(record.getId()), new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                List<WallPaperSourceBean.RecordsBean> records = JSON.parseArray(data, WallPaperSourceBean.RecordsBean.class);
                // A null or empty list is reported as a failure with a null code and message.
                if (records == null || records.isEmpty()) {
                    response.onFailure(null, null);
                    return;
                }
                // Only the first record is kept and returned; a fresh fetch replaces the stored
                // one, so later fromCache calls see it.
                cache.put(record.getId(), records.get(0));
                response.onSuccess(records.get(0));
            }

            @Override
            public void onFailure(String errCode, String msg) {
                response.onFailure(errCode, msg);
            }
        });
    }
}
