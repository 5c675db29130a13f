/*
 * Has no abstract method, so it cannot be written as a lambda; accept does nothing unless it is
 * overridden.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 结果回调。
 */
public interface Callback<T> {
    default void accept(T t) {
    }
}
