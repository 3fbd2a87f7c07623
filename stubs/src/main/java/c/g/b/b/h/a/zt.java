// Stand-in for Google Mobile Ads' ad request.
package c.g.b.b.h.a;

public class zt {

    public zt(yt builder) {
    }
}
