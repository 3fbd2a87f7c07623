// Stand-in for Volley's RequestQueue: requests go through a cache dispatcher to network dispatchers.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holds the queues, cache, network and main-thread delivery the dispatcher threads share; the
 * creator starts the dispatchers into mCacheDispatcher and mDispatchers. (Volley keeps these
 * fields private and starts them in start(); the app reads and fills them itself.)
 */
public class RequestQueue {

    public final BlockingQueue<JsonObjectRequest> mCacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<JsonObjectRequest> mNetworkQueue = new LinkedBlockingQueue<>();
    public final DiskBasedCache mCache;
    public final BasicNetwork mNetwork;
    /** Results and errors are posted here, on the main thread. */
    public final Handler mDelivery = new Handler(Looper.getMainLooper());
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.mCache = cache;
        this.mNetwork = network;
    }

    /** Adds a request; the cache dispatcher hands it on to the network. */
    public void add(JsonObjectRequest request) {
        // Always goes to the cache queue and returns nothing, whereas Volley's add() sends
        // uncacheable requests straight to the network queue and returns the request.
        mCacheQueue.add(request);
    }
}
