/*
 * next is public and null until set; each subclass defines what request does.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * One request of a {@link RequestQueue}; when it is done it requests {@link #next}.
 */
public abstract class RequestTask {
    public RequestTask next;

    public abstract void request();
}
