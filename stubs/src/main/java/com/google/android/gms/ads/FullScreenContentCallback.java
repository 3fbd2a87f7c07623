// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package com.google.android.gms.ads;

/** Told what a full-screen ad does. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
