/*
 * decode returns the same reference it receives, so null stays null and nothing is looked up.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * Hands back the app's hidden strings. The strings stay hidden: each one is returned as it is given.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String value) {
        return value;
    }
}
