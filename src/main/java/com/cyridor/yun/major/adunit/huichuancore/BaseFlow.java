package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Marks a flow that a fusion hands back.
 */
public interface BaseFlow<T> {
}
