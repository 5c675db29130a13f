/*
 * Records each AdListener callback as its event word, prefixed with the listener's name, appended
 * to the events list in call order.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.util.ArrayList;
import java.util.List;

/** Writes down each step of an ad it hears, with its name, in a list it may share. */
class RecordingAdListener implements AdListener {
    /**
     * Package-visible so tests compare it directly; with the two-argument constructor several
     * listeners can append to one shared list, their names telling the entries apart.
     */
    final List<String> events;
    private final String name;

    RecordingAdListener() {
        // The default name is empty, so entries are the bare event words that tests compare
        // against.
        this(new ArrayList<>(), "");
    }

    RecordingAdListener(List<String> events, String name) {
        this.events = events;
        this.name = name;
    }

    public void onAdLoaded() { events.add(name + "loaded"); }
    public void onAdFailed(String message) { events.add(name + "failed " + message); }
    public void onAdShowed() { events.add(name + "shown"); }
    /**
     * Only the error's code is recorded, after a space, giving entries such as showFailed -1.
     */
    public void onAdShowFailed(AdError2 error) { events.add(name + "showFailed " + error.code); }
    public void onAdClicked() { events.add(name + "clicked"); }
    public void onAdClosed() { events.add(name + "closed"); }
    public void onAdTick() { events.add(name + "tick"); }
}
