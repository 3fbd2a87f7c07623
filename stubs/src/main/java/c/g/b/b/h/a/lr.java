// Stand-in for Google Mobile Ads' client API entry: lr.f.b makes loaders and ad managers.
package c.g.b.b.h.a;

public class lr {

    public static final lr f = new lr();

    public final jr b = new jr();
}
