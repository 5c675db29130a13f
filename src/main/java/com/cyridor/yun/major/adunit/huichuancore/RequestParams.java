/*
 * Holds a request's url, method code, query map and body map in final fields. The maps are stored
 * as passed, not copied, so later changes to them show through the getters. For example, method 2
 * with a body map describes a POST.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.HashMap;
import java.util.Map;

/**
 * What one request sends. The method is 1 GET, 2 POST, 3 PUT, 4 DELETE or 5 PATCH.
 */
public class RequestParams {
    private final String url;
    private final int method;
    private final Map<String, String> params;
    private final HashMap<String, Object> body;

    public RequestParams(String url, int method, Map<String, String> params, HashMap<String, Object> body) {
        this.url = url;
        this.method = method;
        this.params = params;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public HashMap<String, Object> getBody() {
        return body;
    }
}
