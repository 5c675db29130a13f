/*
 * Picks the separator by looking for an existing '?': a?x=1 plus y=2 gives a?x=1&y=2, and a gives
 * a?y=2. The param is not encoded.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class UrlUtils {
    /** Appends "key=value" to the url's query. */
    public static String appendParam(String url, String param) {
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
