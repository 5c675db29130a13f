/*
 * Keeps one handler's loaders in the order they were added, with a cursor, current, that stays at
 * -1 before any load. refresh rewinds the cursor and loads the first loader. loadNext moves the
 * cursor on and starts the next loader; XYAdHandler calls it on each failure, so the loaders run
 * one at a time until one loads or the list runs out.
 */
package com.cyridor.yun.major.adcore.core;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaders of one ad handler, tried in order until one loads.
 */
public class AdLoaderManager {
    private final List<AdLoader> loaders = new ArrayList<>();
    private int current = -1;

    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    /** Loads again from the first loader; false when there is none. */
    public boolean refresh() {
        current = -1;
        return loadNext();
    }

    /** Loads the next loader; false when none is left. */
    public boolean loadNext() {
        // The pre-increment moves the cursor even past the end: with 2 loaders a third call leaves
        // current at 2, and getCurrent then returns null.
        if (++current >= loaders.size()) {
            return false;
        }
        loaders.get(current).loadAd();
        return true;
    }

    public AdLoader getCurrent() {
        return current >= 0 && current < loaders.size() ? loaders.get(current) : null;
    }

    public void destroy() {
        for (AdLoader loader : loaders) {
            loader.destroy();
        }
        // Emptying the list after destroying the loaders lets load build a fresh list without
        // keeping the old loaders.
        loaders.clear();
        current = -1;
    }
}
