/*
 * Plain holder for one main-screen tab, with every field defaulting to 0, false or null until set.
 */
package com.renrilin.stepaward.base.bean

/**
 * 主页的一个 Tab：服务器下发（或本地提供），按 index 排序，按 type 与 id 选出页面。
 */
class MainTabBean {
    var index = 0
    var type = 0
    var id = 0
    var title: String? = null
    var url: String? = null
    /**
     * MainActivity uses iconSelInt and iconUnSelInt as drawable resource ids drawn above the tab
     * text, where 0 means no icon.
     */
    var iconSelInt = 0
    var iconUnSelInt = 0
    var iconSelected: String? = null
    var iconUnSelect: String? = null
    var aroundStyle = 0
    var textColor: String? = null
    var showRedPoint = false
    var style = 0
}
