// Stand-in for Google Mobile Ads' wrapper of an AdListener.
package c.g.b.b.h.a;

import com.google.android.gms.ads.AdListener;

public class aq {

    public aq(AdListener adListener) {
    }
}
