/*
 * ServerClient.post calls one of these two per request and passes the data as JSON text.
 */
package com.blizzard.tool.network.response;

/**
 * The answer of one request: its data, or the error's code and message.
 */
public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String errCode, String msg);
}
