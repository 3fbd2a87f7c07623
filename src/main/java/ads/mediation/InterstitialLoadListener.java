package ads.mediation;

import c.g.b.b.h.a.p70;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Handles an interstitial load result. listener must be a p70 and adapter a
 * MediationInterstitialAdapter.
 */
public final class InterstitialLoadListener extends c.g.b.b.a.b0.b_2 {
    public final AbstractAdViewAdapter adapter;
    public final c.g.b.b.a.c0.l listener;

    public InterstitialLoadListener(AbstractAdViewAdapter adapter, c.g.b.b.a.c0.l listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void a(c.g.b.b.a.l loadAdError) {
        ((p70) this.listener).a((MediationInterstitialAdapter) adapter, (c.g.b.b.a.a_2) loadAdError);

    }

    @Override
    public final void a(Object ad) {
        // Throws ClassCastException unless the loaded ad is an a_2.
        c.g.b.b.a.b0.a_2 interstitialAd = (c.g.b.b.a.b0.a_2) ad;
        adapter.mInterstitialAd = interstitialAd;
        // The event listener is attached before the load is reported, so events after the load
        // reach listener.
        adapter.mInterstitialAd.a(new InterstitialEventListener(adapter, listener));
        ((p70) listener).b((MediationInterstitialAdapter) adapter);

    }

}
