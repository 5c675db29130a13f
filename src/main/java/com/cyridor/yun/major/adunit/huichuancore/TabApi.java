/*
 * Each fetch posts an empty JSON object to its path through a new ServerClient. The answer's data
 * string is then turned into the target type with a fastjson or integer parser.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.ServerClient;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;

import org.json.JSONObject;

import java.util.List;
import java.util.function.Function;

/**
 * The main screen's requests to the app's server: the tab list, the unread count and the guide reward.
 */
public class TabApi {

    public static void fetchTabs(IResponse<List<MainTabBean>> response) {
        post("/tab/list", response, data -> JSON.parseArray(data, MainTabBean.class));
    }

    public static void fetchUnreadCount(IResponse<Integer> response) {
        post("/tab/unread", response, Integer::valueOf);
    }

    public static void fetchGuideReward(IResponse<GuideRewardInfo> response) {
        post("/tab/guide/reward", response, data -> JSON.parseObject(data, GuideRewardInfo.class));
    }

    /**
     * Posts to the path and hands on the answer's data as the parser reads it; data it cannot read is a failure.
     */
    static <T> void post(String path, IResponse<T> response, Function<String, T> parser) {
        new ServerClient().post(path, new JSONObject(), new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                // Only the parsing sits inside the try, so an exception thrown by
                // response.onSuccess is not turned into a failure. A parse error reports an empty
                // error code and the message, or "null" when the message is null. For example,
                // fetchUnreadCount given "12" yields 12, while given "abc" it fails.
                T value;
                try {
                    value = parser.apply(data);
                } catch (RuntimeException e) {
                    response.onFailure("", String.valueOf(e.getMessage()));
                    return;
                }
                response.onSuccess(value);
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // Server failures pass through with their own code and message.
                response.onFailure(errCode, msg);
            }
        });
    }
}
