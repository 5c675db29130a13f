/*
 * buildRequest fixes the order of steps: the url from the params, then the subclass's headers,
 * then the subclass's body, then the build. toHeaderMap returns a new HashMap, so later changes to
 * the input map do not reach it, and a null input gives null.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Builds an HTTP request from its {@link RequestParams}: the url, then the headers, then the body.
 */
public abstract class BaseApi {

    public abstract void addHeaders(Request.Builder builder, RequestParams params);

    public abstract void applyRequestBody(Request.Builder builder, RequestParams params);

    public HashMap<String, String> toHeaderMap(Map<String, String> params) {
        return params == null ? null : new HashMap<>(params);
    }

    public Request buildRequest(RequestParams params) {
        Request.Builder builder = new Request.Builder().url(params.getUrl());
        addHeaders(builder, params);
        applyRequestBody(builder, params);
        return builder.build();
    }
}
