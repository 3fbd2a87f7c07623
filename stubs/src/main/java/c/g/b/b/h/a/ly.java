// Stand-in for Google Mobile Ads' remote native ad: the assets of one ad, read by remote calls.
package c.g.b.b.h.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The stand-in's ads have a headline only; every other asset is null (star rating -1: none). */
public class ly {

    public final String headline;

    public ly(String headline) {
        this.headline = headline;
    }

    /** Body. */
    public String q() throws RemoteException {
        return null;
    }

    /** Call to action. */
    public String p() throws RemoteException {
        return null;
    }

    /** Advertiser. */
    public String c() throws RemoteException {
        return null;
    }

    /** Store. */
    public String g() throws RemoteException {
        return null;
    }

    /** Price. */
    public String T() throws RemoteException {
        return null;
    }

    /** Star rating; -1 when there is none. */
    public double e() throws RemoteException {
        return -1;
    }

    /** Media, wrapped. */
    public IObjectWrapper X() throws RemoteException {
        return null;
    }

    /** Remote video controller. */
    public Object h() throws RemoteException {
        return null;
    }

    /** Remote media content. */
    public Object u() throws RemoteException {
        return null;
    }
}
