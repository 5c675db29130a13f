/*
 * Offers one shared Callback object through INSTANCE and declares nothing else.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public final class DefaultCallback implements Callback {

    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
