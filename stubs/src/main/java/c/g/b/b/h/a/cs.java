// Stand-in for Google Mobile Ads' remote AdLoader builder.
package c.g.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Collects the listeners of a native ad load; the loader it builds delivers one o90 ad, whose
 * headline is the ad unit id, to the native ad listener on the main thread.
 */
public class cs {

    private final String adUnitId;
    private q90 nativeAdListener;

    public cs(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(q90 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void a(zx options) throws RemoteException {
    }

    public void a(aq adListener) throws RemoteException {
    }

    /** Builds the loader. */
    public ds n() throws RemoteException {
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.a.onNativeAdLoaded(new o90(new ly(adUnitId)));
            }
        });
    }
}
