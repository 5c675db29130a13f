package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Posted when a setting changes.
 */
public class SettingEvent {
}
