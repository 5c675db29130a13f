package com.cyridor.yun.major.adunit.huichuancore;

/**
 * A listener of an ad's load and show (see AdListener, which every one is).
 */
public interface AdLoadListener {
}
