package com.cyridor.yun.major.adunit.huichuancore;

/**
 * What an ad object does when it is shown: tells its listener.
 */
public class AdTask {
    public final AdListener listener;
    public final Object params;

    public AdTask(AdListener listener, Object params) {
        this.listener = listener;
        this.params = params;
    }

    public void execute() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
