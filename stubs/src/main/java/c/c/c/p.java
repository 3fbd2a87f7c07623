// Stand-in for Volley's RequestQueue: requests go through a cache dispatcher to network dispatchers.
package c.c.c;

import android.os.Handler;
import android.os.Looper;

import c.c.c.x.b_2;
import c.c.c.x.d_2;
import c.c.c.x.h_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holds the queues, cache, network and main-thread delivery the dispatcher threads share; the
 * creator starts the dispatchers into i and h.
 */
public class p {

    public final BlockingQueue<h_2> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<h_2> d = new LinkedBlockingQueue<>();
    public final d_2 e;
    public final b_2 f;
    /** Results and errors are posted here, on the main thread. */
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j[] h = new j[4];
    public c.c.c.d_2 i;

    public p(d_2 cache, b_2 network) {
        this.e = cache;
        this.f = network;
    }

    /** Adds a request; the cache dispatcher hands it on to the network. */
    public void a(h_2 request) {
        c.add(request);
    }
}
