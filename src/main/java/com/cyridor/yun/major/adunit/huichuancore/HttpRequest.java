/*
 * A Builder collects the queue, URL, JSON body, method and listeners, and build wraps that builder
 * in an HttpRequest. Each send then adds a new Volley JsonObjectRequest made from the builder's
 * current values.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * One JSON request; its method is Volley's (0 GET, 1 POST, ...).
 */
public class HttpRequest {
    private final Builder builder;

    private HttpRequest(Builder builder) {
        this.builder = builder;
    }

    public void send() {
        // Builds and queues a fresh request on every call, so calling send twice issues the
        // request twice.
        builder.queue.add(new JsonObjectRequest(builder.method, builder.url, builder.json,
                builder.onSuccess, builder.onError));
    }

    public static class Builder {
        private final RequestQueue queue;
        private String url;
        private JSONObject json;
        /**
         * If requestMethod is never called, this stays 0 and the request goes out as GET.
         */
        private int method;
        private Response.Listener<JSONObject> onSuccess;
        private Response.ErrorListener onError;

        public Builder(RequestQueue queue) {
            this.queue = queue;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder json(JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder onSuccess(Response.Listener<JSONObject> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public Builder onError(Response.ErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Builder requestMethod(int method) {
            this.method = method;
            return this;
        }

        public HttpRequest build() {
            // Passes the builder itself rather than a copy, so builder calls made after build
            // still change what send uses.
            return new HttpRequest(this);
        }
    }
}
