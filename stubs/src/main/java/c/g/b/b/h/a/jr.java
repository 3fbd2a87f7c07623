// Stand-in for Google Mobile Ads' client API broker.
package c.g.b.b.h.a;

import android.content.Context;

public class jr {

    /** A native ad loader builder for the ad unit. */
    public cs a(Context context, String adUnitId, m60 adapterCreator) {
        return new cs(adUnitId);
    }

    /** An ad manager for an app-open ad of the ad unit. */
    public gs a(Context context, kq adSize, String adUnitId, m60 adapterCreator) {
        return new gs();
    }
}
