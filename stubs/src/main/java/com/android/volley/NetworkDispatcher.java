// Stand-in for Volley's NetworkDispatcher thread.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.concurrent.BlockingQueue;

/**
 * Sends each request of the network queue, parses its body and posts the result, or the failure,
 * to the request's listeners through the main-thread delivery.
 */
public class NetworkDispatcher extends Thread {

    /** Set before interrupt() to end the thread. */
    public volatile boolean mQuit;
    private final BlockingQueue<JsonObjectRequest> queue;
    private final BasicNetwork network;
    private final Handler delivery;

    public NetworkDispatcher(BlockingQueue<JsonObjectRequest> queue, BasicNetwork network, DiskBasedCache cache,
            Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            JsonObjectRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (mQuit) {
                    return;
                }
                continue;
            }
            try {
                // Parses straight into a JSONObject and caches nothing, whereas Volley parses
                // through the request and caches cacheable responses.
                JSONObject response = new JSONObject(network.performRequest(request));
                delivery.post(() -> request.listener.onResponse(response));
            } catch (Exception e) {
                VolleyError error = new VolleyError(e);
                delivery.post(() -> request.errorListener.onErrorResponse(error));
            }
        }
    }
}
