// Stand-in for Google Mobile Ads' AppOpenAd implementation.
package c.g.b.b.h.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shown and closed at once: the callback in b.c hears it shown, its impression and dismissal. */
public class qk extends AppOpenAd {

    public final rk b = new rk();

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = b.c;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                // Dismisses at once; a real app-open ad stays up until the user closes it.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
