// Stand-in for Google Mobile Ads' remote ad manager, here for app-open ads.
package c.g.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Loading hands a qk app-open ad to the load callback set with a(pk), on the main thread. */
public class gs {

    private pk loadCallback;

    /** Sets the orientation. */
    public void a(qq orientation) throws RemoteException {
    }

    public void a(pk callback) throws RemoteException {
        this.loadCallback = callback;
    }

    /** Loads an ad for the request. */
    public void a(zt request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadCallback != null) {
                loadCallback.a.onAdLoaded(new qk());
            }
        });
    }
}
