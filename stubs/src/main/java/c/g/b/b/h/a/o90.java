// Stand-in for Google Mobile Ads' NativeAd implementation.
package c.g.b.b.h.a;

import c.g.b.b.a.d0.b_2;

/** A native ad over its remote ad a; the stand-in's ads carry a headline only. */
public class o90 extends b_2 {

    public final ly a;

    public o90(ly remoteAd) {
        this.a = remoteAd;
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return a.headline;
    }

    @Override
    public b_2.b_3 f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double h() {
        return null;
    }

    @Override
    public String i() {
        return null;
    }
}
