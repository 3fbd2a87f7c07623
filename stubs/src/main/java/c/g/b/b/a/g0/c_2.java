// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
package c.g.b.b.a.g0;

import c.g.b.b.a.l;

/** Told the result of a rewarded load: a(ad) loaded, a(l) failed. */
public abstract class c_2 {

    public void a(Object rewardedAd) {
    }

    public void a(l loadAdError) {
    }
}
