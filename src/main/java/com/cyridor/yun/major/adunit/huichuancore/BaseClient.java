/*
 * Subclasses supply the base url and the path encoding. newRequest hands out builders that are all
 * bound to one Volley RequestQueue, which has no cache and is shared by every client.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * A client of one server: its base url and how a path becomes a url. All clients' requests go through one queue.
 */
public abstract class BaseClient {
    public final Context context;
    /**
     * Being static, the queue is shared by all subclasses and instances. It is created lazily on
     * the first newRequest.
     */
    private static RequestQueue queue;

    public BaseClient(Context context) {
        this.context = context;
    }

    public abstract String getBaseUrl();

    public abstract String encodeParams(String path);

    public HttpRequest.Builder newRequest() {
        // The class lock makes the null check and the creation one atomic step, so two threads
        // cannot each create and start a queue.
        synchronized (BaseClient.class) {
            if (queue == null) {
                queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
                queue.start();
            }
        }
        return new HttpRequest.Builder(queue);
    }
}
