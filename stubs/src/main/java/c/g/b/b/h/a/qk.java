// Stand-in for Google Mobile Ads' AppOpenAd implementation.
package c.g.b.b.h.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.k;
import c.g.b.b.a.v.a_2;

/** Shown and closed at once: the callback in b.c hears it shown, its impression and dismissal. */
public class qk extends a_2 {

    public final rk b = new rk();

    @Override
    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k callback = b.c;
            if (callback != null) {
                callback.c();
                callback.b();
                callback.a();
            }
        });
    }
}
