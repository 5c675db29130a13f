package com.cyridor.yun.major.adunit.huichuancore;

/**
 * PageChangeListener 数据集中的一页。
 */
public class PagePosition {
}
