/*
 * Converts a Volley error into a pair of strings, the code and the message. CommonServerError is
 * checked first, then the standard Volley error types in a fixed order. The first matching branch
 * sets the pair, and any unmatched error returns two empty strings.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.volley.CommonServerError;

public class ErrorMapper {
    public static Pair<String, String> toErrorPair(VolleyError volleyError) {
         String code = "";
        String msg = "";if(volleyError instanceof CommonServerError){
        CommonServerError serverError = (CommonServerError)volleyError;
        code = String.valueOf(serverError.getCode());
        msg = serverError.getMessage();
    }else{
        // Only the first instanceof test that matches runs, and each of these branches sets a
        // fixed decoded code and message.
        if(volleyError instanceof TimeoutError)
        {
            code = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        }
        else if(volleyError instanceof ParseError)
        {
            code = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        }
        else if(volleyError instanceof AuthFailureError)
        {
            code = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        }
        else if(volleyError instanceof NetworkError)
        {
            code = StringDecoder.decode("");
            msg = StringDecoder.decode("");
        }
        else if(volleyError instanceof ServerError)
        {
            // For a ServerError only the HTTP status becomes the code, so 503 gives ("503", "").
            // With no networkResponse both strings stay empty.
            com.android.volley.NetworkResponse response = volleyError.networkResponse;
            if (response != null) {
                code = String.valueOf(response.statusCode);
            }
        }

    }

        return new Pair<>(code, msg);

}
}
