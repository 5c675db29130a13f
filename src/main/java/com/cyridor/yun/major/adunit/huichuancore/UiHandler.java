package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 主线程任务（见 MainThreadHandler）。
 */
public class UiHandler extends MainThreadHandler {
}
