/*
 * set stores the boolean under the caller's key through the inherited putBoolean.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 新手引导的标记，存于本地键值存储（见 MmkvStore）。
 */
public class GuideFlags extends MmkvStore {

    public static void set(String key, boolean value) {
        putBoolean(key, value);
    }
}
