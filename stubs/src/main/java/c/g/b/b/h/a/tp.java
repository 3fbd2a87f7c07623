// Stand-in for Google Mobile Ads' ad-click listener.
package c.g.b.b.h.a;

public interface tp {

    void onAdClicked();
}
