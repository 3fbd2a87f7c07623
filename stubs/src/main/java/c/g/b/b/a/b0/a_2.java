// Stand-in for Google Mobile Ads' InterstitialAd.
package c.g.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.f_2;
import c.g.b.b.a.k;

/** An interstitial that loads at once and, when shown, is shown and closed at once. */
public class a_2 {

    public k callback;

    /** Loads an ad for the unit; the callback gets it on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new a_2()));
    }

    public void a(k fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    /** Shows the ad: the callback set by then hears it shown, its impression and its dismissal. */
    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.b();
                callback.a();
            }
        });
    }
}
