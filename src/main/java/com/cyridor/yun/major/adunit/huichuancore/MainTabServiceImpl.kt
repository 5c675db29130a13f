/*
 * Supplies the home screen tabs as an ARouter service. buildTabs creates MainTabBean entries whose
 * index, title and local icon resources come from three parallel arrays, matched by position.
 * Every tab gets the same fixed style values: no red point and id -1. init needs no setup.
 */
package com.cyridor.yun.major.adunit.huichuancore

import android.content.Context
import com.renrilin.stepaward.base.bean.MainTabBean
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 主页 Tab 数据提供者
 */
@Route(path = "/local/IModuleLocalService")
class MainTabServiceImpl : TabProvider {

    override fun init(context: Context?) {}

    override fun buildTabs(): MutableList<MainTabBean> {
        val list = mutableListOf<MainTabBean>()
        // The count is fixed at 4, so titles, selectedIcons and unselectedIcons must each hold at
        // least four entries. For example, i = 2 pairs titles[2] with ic_3_sel and ic_3_unsel.
        for (i in 0 until 4) {
            val bean = MainTabBean().apply {
                index = i
                type = 2
                iconSelInt = selectedIcons[i]
                iconUnSelInt = unselectedIcons[i]
                iconSelected = ""
                iconUnSelect = ""
                title = titles[i]
                url = StringDecoder.decode("")
                aroundStyle = 0
                textColor = StringDecoder.decode("")
                showRedPoint = false
                id = -1
            }
            list.add(bean)
        }
        return list
    }


    /**
     * These arrays are public and mutable and are read on each buildTabs call, so replacing them
     * changes later tab lists.
     */
    @JvmField
    var titles = arrayOf(
        StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""),
    )

    /**
     * Ordered by tab position, and unselectedIcons uses the same order.
     */
    @JvmField
    var selectedIcons = intArrayOf(
        com.charge.variant_field.R.mipmap.ic_1_sel, com.charge.variant_field.R.mipmap.ic_2_sel,
        com.charge.variant_field.R.mipmap.ic_3_sel, com.charge.variant_field.R.mipmap.ic_4_sel,
    )

    @JvmField
    var unselectedIcons = intArrayOf(
        com.charge.variant_field.R.mipmap.ic_1_unsel, com.charge.variant_field.R.mipmap.ic_2_unsel,
        com.charge.variant_field.R.mipmap.ic_3_unsel, com.charge.variant_field.R.mipmap.ic_4_unsel,
    )
}
