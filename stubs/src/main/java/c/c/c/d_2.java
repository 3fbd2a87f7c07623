// Stand-in for Volley's CacheDispatcher thread.
package c.c.c;

import android.os.Handler;

import c.c.c.x.h_2;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests from the cache queue. The config responses carry no freshness headers, so none
 * is ever fresh in a cache: every request goes on to the network queue.
 */
public class d_2 extends Thread {

    /** Set before interrupt() to end the thread. */
    public volatile boolean g;
    private final BlockingQueue<h_2> cacheQueue;
    private final BlockingQueue<h_2> networkQueue;

    public d_2(BlockingQueue<h_2> cacheQueue, BlockingQueue<h_2> networkQueue, c.c.c.x.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    public void run() {
        while (true) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                if (g) {
                    return;
                }
            }
        }
    }
}
