/*
 * Builds the shared HTTP client and the request parts its subclasses send. Each request gets one
 * header holding the common device parameters merged with that request's own header values. Its
 * body is a JSON object whose fields are nested under a single key. Method codes 2 to 5 attach
 * that body as POST, PUT, DELETE or PATCH, and code 1 attaches no body.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApiClient extends BaseApi {

    /**
     * Built once per instance in the initializer below; body-level logging is added only if
     * NetworkSwitch was enabled when the instance was made.
     */
    public final OkHttpClient okHttpClient;

    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        if (NetworkSwitch.isEnabled()) {
            builder.addNetworkInterceptor(logging);
        }
        okHttpClient = builder.build();
    }

    @Override
    public void addHeaders(Request.Builder builder, RequestParams params) {
        // Request header values are written into the common-parameter object, so they overwrite
        // any key already there, and the whole object is then sent as the value of a single
        // header.
        JSONObject jsonObject = CommonParamsProvider.getCommonParams(Utils.getApp());
        HashMap<String, String> headers = toHeaderMap(params.getParams());

        if (headers != null) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                try {
                    jsonObject.put(key, headers.get(key));
                } catch (JSONException e) {
                    // A failed put is printed and only that key is skipped; the remaining keys are
                    // still added.
                    e.printStackTrace();
                }
            }
        }

        builder.addHeader(StringDecoder.decode(""), jsonObject.toString());
    }

    public JSONObject toJsonBody(HashMap<String, Object> body) {
        JSONObject jsonObject = new JSONObject();
        if (body != null) {
            Set<String> keys = body.keySet();
            for (String key : keys) {
                try {
                    jsonObject.put(key, body.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The request fields end up one level down, so a body of {a:1} is sent as an object whose
        // only entry holds {a:1}.
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void applyRequestBody(Request.Builder builder, RequestParams params) {
        if (params.getMethod() == 1) {
            return;
        }

        RequestBody body = RequestBody.create(toJsonBody(params.getBody()).toString(), MediaType.parse(StringDecoder.decode("")));
        if (params.getMethod() == 2) {
            builder.post(body);
        } else if (params.getMethod() == 3) {
            builder.put(body);
        } else if (params.getMethod() == 4) {
            builder.delete(body);
        } else if (params.getMethod() == 5) {
            builder.patch(body);
        }
    }
}
