/*
 * Wraps a listener so that execute reports the show to it. With a null listener, execute does
 * nothing.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * What an ad object does when it is shown: tells its listener (no caller gives it params).
 */
public class AdTask {
    public final AdListener listener;

    public AdTask(AdListener listener, Object params) {
        this.listener = listener;
    }

    public void execute() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
