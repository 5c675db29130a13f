package com.cyridor.yun.major.adunit.huichuancore;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the list that was tapped on to the detail screen, as a copy the detail may change.
 */
public class WallpaperListHolder {
    private static List<WallPaperSourceBean.RecordsBean> records;

    public static void setRecords(List<WallPaperSourceBean.RecordsBean> list) {
        records = new ArrayList<>(list);
    }

    public static List<WallPaperSourceBean.RecordsBean> getRecords() {
        return records;
    }
}
