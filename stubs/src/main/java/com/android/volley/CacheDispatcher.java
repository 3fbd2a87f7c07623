// Stand-in for Volley's CacheDispatcher thread.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests from the cache queue. The config responses carry no freshness headers, so none
 * is ever fresh in a cache: every request goes on to the network queue.
 */
public class CacheDispatcher extends Thread {

    /** Set before interrupt() to end the thread. */
    public volatile boolean mQuit;
    private final BlockingQueue<JsonObjectRequest> cacheQueue;
    private final BlockingQueue<JsonObjectRequest> networkQueue;

    public CacheDispatcher(BlockingQueue<JsonObjectRequest> cacheQueue, BlockingQueue<JsonObjectRequest> networkQueue,
            DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Forwards every request to the network, whereas Volley first serves unexpired
                // cache entries.
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                if (mQuit) {
                    return;
                }
            }
        }
    }
}
