package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

public interface AdDataSource<T> extends AdJob{
    @ExperimentalCoroutinesApi
    T getAdData();
}
