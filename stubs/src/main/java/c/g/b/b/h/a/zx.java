// Stand-in for Google Mobile Ads' wrapper of NativeAdOptions.
package c.g.b.b.h.a;

import c.g.b.b.a.w.d_2;

public class zx {

    public zx(d_2 options) {
    }
}
