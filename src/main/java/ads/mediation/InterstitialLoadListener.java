/*
 * Handles the outcome of an interstitial load. A failure is forwarded with its error. A success
 * stores the ad on the adapter, attaches an InterstitialEventListener for its later full-screen
 * events, and then reports the load to the mediation listener.
 */
package ads.mediation;

import c.g.b.b.h.a.p70;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialLoadListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ((p70) this.listener).a((MediationInterstitialAdapter) adapter, loadAdError);

    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before the callback is attached and the listener is notified, so it is
        // already set on the adapter when the mediation listener hears of the load.
        adapter.mInterstitialAd = interstitialAd;
        adapter.mInterstitialAd.setFullScreenContentCallback(new InterstitialEventListener(adapter, listener));
        ((p70) listener).b((MediationInterstitialAdapter) adapter);

    }

}
