/*
 * Posts to the tab AB-test path through TabApi, and fastjson turns the returned data text into the
 * pop-ups info before the caller's response hears it.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;

/**
 * The AB test of the pop-ups on the "my" page, from the app's server.
 */
public class AbTestApi {
    public static void fetchPopups(IResponse<ABTestMyViewPopUpsInfo> response) {
        TabApi.post("/tab/abtest/popups", response, data -> JSON.parseObject(data, ABTestMyViewPopUpsInfo.class));
    }
}
