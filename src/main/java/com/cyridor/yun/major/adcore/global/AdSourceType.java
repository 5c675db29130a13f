/*
 * FEED is the only kind; AdLoader's base getAdSourceType returns null.
 */
package com.cyridor.yun.major.adcore.global;

/**
 * The kind of ad a loader brings.
 */
public enum AdSourceType {
    FEED
}
