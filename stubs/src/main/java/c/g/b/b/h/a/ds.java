// Stand-in for Google Mobile Ads' remote IAdLoader.
package c.g.b.b.h.a;

import android.os.RemoteException;

public interface ds {

    /** Loads an ad for the request. */
    void a(zt request) throws RemoteException;
}
