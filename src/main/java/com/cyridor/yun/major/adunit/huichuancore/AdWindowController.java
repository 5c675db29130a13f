/*
 * Operations that an ad page offers to the code driving it: setters for visibility, skippability,
 * closability, action text and muting, plus close, reload and access to the hosting Activity.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.app.Activity;

/**
 * 广告页面的操作接口
 */
public interface AdWindowController {

    void setVisible(boolean visible);

    // 关闭广告页面
    void close();

    void setActionButtons(String actionDesc);

    void setSkippable(boolean skippable);

    void setClosable(boolean closable);

    // 重新加载广告
    void reload();

    void setMuted(boolean muted);

    // 获取广告Activity
    Activity getActivity();
}
