package com.renrilin.wallpaper.bean;

/**
 * Asks the wallpaper list to scroll back to its top.
 */
public class ScrollEvent {
}
