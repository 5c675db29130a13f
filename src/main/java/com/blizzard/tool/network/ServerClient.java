/*
 * Sends JSON POSTs to the app's server through BaseClient's request builder and turns each reply
 * into one IResponse callback. post builds the full URL with encodeParams, which puts the base URL
 * read from resources in front of the path, and then checks the reply's code field. Both
 * server-side errors and transport failures go through fail, where ErrorMapper turns the
 * VolleyError into the code and message pair that the caller hears.
 */
package com.blizzard.tool.network;

import android.util.Pair;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.network.volley.CommonServerError;
import com.cyridor.yun.major.adunit.huichuancore.BaseClient;
import com.cyridor.yun.major.adunit.huichuancore.ErrorMapper;
import com.renrilin.wallpaper.R;

import org.json.JSONObject;

/**
 * A client of the app's server, whose address is a setting (R.string.wallpaper_host). The server answers
 * {"code":0,"msg":"","data":...}; a code other than 0 is its error.
 */
public class ServerClient extends BaseClient {

    public ServerClient() {
        super(Utils.getApp());
    }

    @Override
    public String getBaseUrl() {
        return context.getString(R.string.wallpaper_host);
    }

    @Override
    public String encodeParams(String path) {
        return getBaseUrl() + path;
    }

    /**
     * Posts the body to the path and hands on the answer's data as JSON text, or the error's code and message.
     */
    public void post(String path, JSONObject body, IResponse<String> response) {
        newRequest().url(encodeParams(path)).json(body).requestMethod(Request.Method.POST)
                .onSuccess(answer -> {
                    // optInt yields 0 when code is missing or is not a number, so a reply without
                    // a code counts as a success.
                    int code = answer.optInt("code");
                    if (code != 0) {
                        // Wrapping the server's code in a VolleyError lets server errors take the
                        // same ErrorMapper path as network errors.
                        fail(new CommonServerError(code, answer.optString("msg")), response);
                    } else {
                        // opt returns null for a missing data field, and String.valueOf turns that
                        // into the text "null" rather than passing a null argument on.
                        response.onSuccess(String.valueOf(answer.opt("data")));
                    }
                })
                .onError(error -> fail(error, response))
                .build().send();
    }

    private static void fail(VolleyError error, IResponse<String> response) {
        Pair<String, String> pair = ErrorMapper.toErrorPair(error);
        response.onFailure(pair.first, pair.second);
    }
}
