// Stand-in for Volley's NetworkDispatcher thread.
package c.c.c;

import android.os.Handler;

import c.c.c.x.b_2;
import c.c.c.x.h_2;

import org.json.JSONObject;

import java.util.concurrent.BlockingQueue;

/**
 * Sends each request of the network queue, parses its body and posts the result, or the failure,
 * to the request's listeners through the main-thread delivery.
 */
public class j extends Thread {

    /** Set before interrupt() to end the thread. */
    public volatile boolean g;
    private final BlockingQueue<h_2> queue;
    private final b_2 network;
    private final Handler delivery;

    public j(BlockingQueue<h_2> queue, b_2 network, c.c.c.x.d_2 cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            h_2 request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (g) {
                    return;
                }
                continue;
            }
            try {
                JSONObject response = new JSONObject(network.a(request));
                delivery.post(() -> request.listener.a(response));
            } catch (Exception e) {
                v error = new v(e);
                delivery.post(() -> request.errorListener.a(error));
            }
        }
    }
}
