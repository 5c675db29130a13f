/*
 * One shared flag: init sets it true and nothing here clears it. volatile makes that write visible
 * to readers on other threads.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Whether the tab list was loaded once in this process: later screens show the kept tabs without fetching again.
 */
public class TabScheduler {
    public static final TabScheduler INSTANCE = new TabScheduler();

    public volatile boolean loaded;

    public void init() {
        loaded = true;
    }

    public boolean hasCachedTabs() {
        return loaded;
    }
}
