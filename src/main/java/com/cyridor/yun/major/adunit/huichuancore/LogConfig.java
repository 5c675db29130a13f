/*
 * A level passes when it is at least minLevel; with the default DEBUG, VERBOSE fails and INFO
 * passes.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.util.Log;

/**
 * Which log levels are written: those at or above the minimum level.
 */
public class LogConfig {

    public int minLevel = Log.DEBUG;

    public boolean isLoggable(int level) {
        return level >= minLevel;
    }
}
