/*
 * Keeps a singly linked chain of RequestTask objects, where append links each task after the tail
 * and requestHead starts only the first one.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class RequestQueue {

    public RequestTask head;
    public RequestTask tail;

    public void requestHead() {
        head.request();
    }

    public void append(RequestTask request) {
        if (head == null) {
            head = request;
        }
        if (tail != null) {
            tail.next = request;
        }
        tail = request;
    }
}
