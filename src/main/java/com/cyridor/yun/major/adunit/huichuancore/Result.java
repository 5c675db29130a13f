/*
 * The private constructor means results come only from success or failure. failure carries null
 * data, and success may carry null too, so check isSuccess rather than data.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * 成功（带数据）或失败的结果。
 */
public class Result<T> {
    private final boolean success;
    private final T data;

    private Result(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(true, data);
    }

    public static <T> Result<T> failure() {
        return new Result<>(false, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
