package server;

import com.alibaba.fastjson.JSONObject;


/**
 * Stand-in for the main screen's server, on the app's server (StubServer) at the given address: from its data
 * file stubs/server/tabs.json (read from the project folder) it answers the tab list, the AB test of the
 * pop-ups, the unread count and the guide reward.
 */
public class TabServer {

    public static StubServer start(String address) {
        JSONObject data = StubServer.readData("tabs.json");
        return StubServer.start(address)
                .route("/tab/list", body -> data.getJSONArray("tabs"))
                .route("/tab/abtest/popups", body -> data.getJSONObject("abTestPopUps"))
                .route("/tab/unread", body -> data.getIntValue("unreadCount"))
                .route("/tab/guide/reward", body -> data.getJSONObject("guideReward"));
    }
}
