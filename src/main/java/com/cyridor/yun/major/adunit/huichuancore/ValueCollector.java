package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes the values a flow emits: kotlinx's FlowCollector under this package's name.
 */
public interface ValueCollector<T> extends FlowCollector<T> {
}
