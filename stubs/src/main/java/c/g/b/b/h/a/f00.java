// Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (formats).
package c.g.b.b.h.a;

import c.g.b.b.a.s;
import c.g.b.b.a.w.c_2;
import c.g.b.b.a.w.g_2;

import java.util.List;

/** A native ad over its remote ad a, with its images b, icon c_4 and video controller d. */
public class f00 extends g_2 {

    public final ly a;
    public final List<c_2> b;
    public final c_2 c_4;
    public final s d = new s();

    public f00(ly remoteAd, List<c_2> images, c_2 icon) {
        this.a = remoteAd;
        this.b = images;
        this.c_4 = icon;
    }

    @Override
    public String a() {
        return a.headline;
    }
}
