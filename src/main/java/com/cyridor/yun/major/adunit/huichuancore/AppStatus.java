/*
 * Passes the restricted check to NetworkSwitch and keeps the token in MmkvStore under one fixed
 * key, so setToken overwrites the earlier token and token returns the last one stored.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 应用状态：是否处于受限模式（即 NetworkSwitch 的受限判断），以及登录后保存的用户 token。
 */
public class AppStatus {
    private static final String KEY_TOKEN = "app_status_token";

    public static boolean isRestricted() {
        return NetworkSwitch.isRestricted();
    }

    public static String token() {
        return MmkvStore.getString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        MmkvStore.putString(KEY_TOKEN, token);
    }
}
