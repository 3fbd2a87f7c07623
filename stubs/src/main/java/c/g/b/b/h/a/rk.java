// Stand-in for Google Mobile Ads' holder of an app-open ad's FullScreenContentCallback.
package c.g.b.b.h.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class rk {

    public FullScreenContentCallback c;
}
