/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public interface CoroutineHandler {
}
