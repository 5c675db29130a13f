/*
 * An ARouter provider, so it can be found as a service; buildTabs returns a list that callers may
 * change.
 */
package com.cyridor.yun.major.adunit.huichuancore

import com.alibaba.android.arouter.facade.template.IProvider
import com.renrilin.stepaward.base.bean.MainTabBean

/**
 * 本地 Tab 提供者（ARouter 服务）。
 */
interface TabProvider : IProvider {
    fun buildTabs(): MutableList<MainTabBean>
}
