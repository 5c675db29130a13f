package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 本地键值存储（见 MmkvStore）。
 */
public class SettingsStore extends MmkvStore {
}
