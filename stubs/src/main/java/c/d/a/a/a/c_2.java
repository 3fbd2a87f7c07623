// Stand-in for the in-app billing library's BillingProcessor: billing answers unpaid.
package c.d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

/**
 * Initializes without a billing service; no purchase goes through and nothing is owned, unless a
 * test marks a product owned in a cache (e products, f subscriptions).
 */
public class c_2 {

    /** Billing error: billing unavailable. */
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context a;
    /** The billing service; none is bound here. */
    public Object b_4;
    public final b_2 e = new b_2();
    public final b_2 f = new b_2();
    /** The service connection; none is bound here. */
    public ServiceConnection j;
    private final c_3 handler;
    private boolean initialized;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.a = context;
        this.handler = handler;
    }

    /** Initializes; the handler hears it on the main thread. */
    public void c() {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(handler::a);
    }

    public boolean d() {
        return initialized;
    }

    /** Whether subscriptions are supported. */
    public boolean e() {
        return true;
    }

    /** Subscribes to the product: billing is unavailable, so the handler hears an error. */
    public void a(Activity activity, String productId) {
        handler.a(BILLING_UNAVAILABLE, null);
    }

    /** No purchase flow runs here, so no activity result is billing's. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The details of the product's purchase in the cache, or null when it is not owned. */
    public g_2 a(String productId, b_2 cache) {
        return cache.d().contains(productId) ? new g_2() : null;
    }

    /** IBillingHandler. */
    public interface c_3 {

        /** A product was purchased. */
        void a(String productId, g_2 details);

        /** Billing failed. */
        void a(int errorCode, Throwable error);

        /** Billing is initialized. */
        void a();

        /** The purchase history was restored. */
        void b();
    }
}
