/*
 * Process-wide static fields that pages read and write directly; they start at 0 and false.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The main screen's tab state that other pages read.
 */
public class TabState {
    public static int unreadCount;
    public static boolean dynamicFuliSelected;
    public static boolean fuliSelected;
}
