// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package c.g.b.b.a.b0;

import c.g.b.b.a.l;

/** Told the result of an interstitial load: a(ad) loaded, a(l) failed. */
public abstract class b_2 {

    public void a(Object interstitialAd) {
    }

    public void a(l loadAdError) {
    }
}
