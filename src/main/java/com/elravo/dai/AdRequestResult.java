/*
 * Mutable holder with public fields; nothing is validated, so unset fields keep Java defaults such
 * as false, 0 and null.
 */
package com.elravo.dai;

/**
 * 一次广告请求的结果，供 {@link com.elravo.dai.cache.EventReporter#reportResult} 上报
 */
public class AdRequestResult {

    public boolean success;

    public String responseData;

    public int errorCode;

    public String errorMessage;

    public String adSource;

    public long timeCost;
}
