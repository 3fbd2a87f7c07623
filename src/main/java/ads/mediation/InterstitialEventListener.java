/*
 * Forwards the shown and dismissed events of a loaded interstitial to a mediation interstitial
 * listener, casting the listener to p70 and the adapter to MediationInterstitialAdapter on each
 * call. InterstitialLoadListener creates instances once an interstitial has loaded, so these
 * events only arrive for an ad already stored on the adapter.
 */
package ads.mediation;

import c.g.b.b.h.a.p70;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialEventListener extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialEventListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((p70) this.listener).a((MediationInterstitialAdapter) adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ((p70) this.listener).c((MediationInterstitialAdapter) adapter);
    }

}
