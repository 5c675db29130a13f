/*
 * ServerClient raises this for a reply whose code is not 0, and keeps that code beside the msg
 * text it gives VolleyError as its message.
 */
package com.blizzard.tool.network.volley;

import com.android.volley.VolleyError;

/**
 * An error answer of the app's server: its code and message.
 */
public class CommonServerError extends VolleyError {
    private final int code;

    public CommonServerError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
