/*
 * A singleton whose getDeviceId calls DeviceHelper with the application context on every call.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import com.blankj.utilcode.util.Utils;

/**
 * The device's id, for the ad SDK.
 */
public class IdProvider {
    private static final IdProvider INSTANCE = new IdProvider();

    public static IdProvider getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return DeviceHelper.getDeviceId(Utils.getApp());
    }
}
