// Stand-in for Google Mobile Ads' wrapper of an OnNativeAdLoadedListener.
package c.g.b.b.h.a;

import c.g.b.b.a.d0.b_2;

public class q90 {

    public final b_2.c_2 a;

    public q90(b_2.c_2 listener) {
        this.a = listener;
    }
}
