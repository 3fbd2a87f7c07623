// Stand-in for Google Mobile Ads' MobileAds.
package c.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.z.b_2;
import c.g.b.b.a.z.c_2;

public class n {

    /** Initializes the ads: the listener hears it done, on the main thread. */
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
