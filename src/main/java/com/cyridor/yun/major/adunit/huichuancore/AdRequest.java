/*
 * Carries the position name, which XYAdHandler uses both as the key into PositionConfigBean and as
 * the loaders' adPosition.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * A request for an ad: the app's ad position it is for.
 */
public class AdRequest {
    private final String adPosition;

    public AdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
