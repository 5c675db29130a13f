/*
 * hide takes no arguments and has an empty body, so calling it changes nothing.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 加载中的对话框：加载结束时隐藏。应用中没有显示它的地方，故无可关闭。
 */
public class LoadingHelper {

    public static void hide() {
    }
}
