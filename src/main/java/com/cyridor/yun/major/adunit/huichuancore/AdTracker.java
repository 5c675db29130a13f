/*
 * Writes each event as one line in the shared AdLogger, under the placement id given to the
 * constructor.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Records an ad unit's events (1: exposure) in the ad log.
 */
public class AdTracker {
    private final String placementId;

    public AdTracker(String placementId) {
        this.placementId = placementId;
    }

    public void track(int event, Object value, Object extra) {
        // The parts are joined by string concatenation, so a null value or extra appears as the
        // text null, for example event 1 null null.
        AdLogger.getInstance().log(placementId, "event " + event + " " + value + " " + extra);
    }
}
