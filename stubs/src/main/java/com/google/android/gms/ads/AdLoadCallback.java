// Stand-in for Google Mobile Ads' AdLoadCallback.
package com.google.android.gms.ads;

/** Told the result of a load: the ad, or why it failed. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
