/*
 * Holds a single state, READY, which is the only value it can take.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The states the launch screen goes through.
 */
public enum LaunchState {
    READY
}
