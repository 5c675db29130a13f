/*
 * Sends analytics events as JSON POST requests through the request builder inherited from
 * BaseClient. One ReportManager is created lazily by a nested holder, and both getInstance methods
 * return it. reportEvent checks the configuration switch, builds the target URL through
 * encodeParams, fills a JSON body and posts it. Failures while building or sending are printed and
 * swallowed.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.text.TextUtils;

import com.android.volley.Request;

import org.json.JSONObject;

public class ReportManager extends BaseClient {

    /**
     * The JVM initialises INSTANCE only when InstanceHolder is first used, and class
     * initialisation runs once even under concurrent access, so one ReportManager is created.
     */
    public static class InstanceHolder {
        public static final ReportManager INSTANCE = new ReportManager();

        public static ReportManager getInstance() {
            long startTime = System.currentTimeMillis();
            ReportManager reportManager = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492452L) {
                System.out.println(elapsed + "");
            }
            return reportManager;
        }
    }

    /**
     * BaseClient receives whatever AdConfigManager.getContext returns when the singleton is first
     * built.
     */
    public ReportManager() {
        super(AdConfigManager.getContext());
    }

    public static ReportManager getInstance() {
        long startTime = System.currentTimeMillis();
        ReportManager reportClient = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492453L) {
            System.out.println(elapsed + "");
        }
        return reportClient;
    }

    /**
     * Combines the CryptoUtil host, getBaseUrl and the given path into the URL that reportEvent
     * posts to.
     */
    @Override
    public String encodeParams(String path) {
        long startTime = System.currentTimeMillis();
        String encodeParams = CryptoUtil.encodeParams(CryptoUtil.getHost(), getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492453L) {
            System.out.println(elapsed + "");
        }
        return encodeParams;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492453L) {
            System.out.println(elapsed + "");
        }
        return baseUrl;
    }

    /**
     * The extra field is left out when extra is null or empty. With org.json, putting a null
     * eventName or value removes that key, so the body can lack those fields without any error.
     */
    public void reportEvent(String eventName, String extra, String value) {
        long startTime = System.currentTimeMillis();
        // Nothing is sent while reporting is switched off in the config
        if (AdConfigManager.getInstance().isReportDisabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492453L) {
                System.out.println(elapsed + "");
                return;
            }
            return;
        }
        // This call sits outside the try block, so an exception here reaches the caller instead of
        // being printed.
        String encodeParams = encodeParams(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), eventName);
            if (!TextUtils.isEmpty(extra)) {
                body.put(StringDecoder.decode(""), extra);
            }
            body.put(StringDecoder.decode(""), value);
            newRequest().url(encodeParams).json(body).onSuccess(response -> {
                long callbackStart = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1742461492453L) {
                    System.out.println(callbackElapsed + "");
                }
            }).onError(error -> {
                long callbackStart = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + error.getMessage();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1742461492453L) {
                    System.out.println(callbackElapsed + "");
                }
            }).requestMethod(Request.Method.POST).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1742461492453L) {
            System.out.println(elapsed2 + "");
        }
    }
}
