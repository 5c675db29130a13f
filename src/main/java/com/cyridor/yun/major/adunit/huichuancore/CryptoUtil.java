/*
 * getHost reads the host from resources through AdConfigManager's context. encodeParams joins
 * host, base url and path with no separators added.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Where the report server is: its host is a setting (R.string.report_host).
 */
public class CryptoUtil {

    public static String getHost() {
        return AdConfigManager.getContext().getString(R.string.report_host);
    }

    public static String encodeParams(String host, String baseUrl, String path) {
        return host + baseUrl + path;
    }
}
