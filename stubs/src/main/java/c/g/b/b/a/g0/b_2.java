// Stand-in for Google Mobile Ads' RewardedAd.
package c.g.b.b.a.g0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.f_2;
import c.g.b.b.a.k;
import c.g.b.b.a.p;

/** A rewarded ad that loads at once and, when shown, pays its reward and closes at once. */
public class b_2 {

    public k callback;

    /** Loads an ad for the unit; the callback gets it on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(new b_2()));
    }

    public void a(k fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    /** Shows the ad: shown and impression, the reward to the listener, then dismissed. */
    public void a(Activity activity, p rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.b();
            }
            rewardListener.a(new a_2());
            if (callback != null) {
                callback.a();
            }
        });
    }
}
