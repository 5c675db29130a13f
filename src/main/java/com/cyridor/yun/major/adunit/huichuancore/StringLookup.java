/*
 * lookup and decode both return their argument itself, so they are interchangeable, and null
 * passes through as null.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Hands back the app's hidden strings. The strings stay hidden: each one is returned as it is given.
 */
public final class StringLookup {

    private StringLookup() {
    }

    public static String lookup(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
