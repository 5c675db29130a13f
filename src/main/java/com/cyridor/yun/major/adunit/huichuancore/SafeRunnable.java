/*
 * Runs a wrapped Runnable and swallows anything it throws, printing the stack trace except for
 * NoClassDefFoundError; a successful run clears the delegate, so later calls do nothing.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class SafeRunnable implements Runnable {
    public Runnable delegate;
    public long delayMillis;

    public SafeRunnable(Runnable r, long delayMillis){
        delegate = r;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if(delegate != null) {
                delegate.run();
                delegate = null;
            }
        } catch(Throwable e) {
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
