/*
 * Relays banner ad events from the ads SDK to a mediation banner listener, passing the owning
 * adapter with each event. Every callback casts the stored listener to p70 and the adapter to
 * MediationBannerAdapter, so both casts must hold at runtime or a ClassCastException is thrown.
 */
package ads.mediation;

import c.g.b.b.h.a.p70;
import c.g.b.b.h.a.tp;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerAdListener extends AdListener implements AppEventListener, tp {

    public final AbstractAdViewAdapter adapter;

    public final MediationBannerListener listener;

    public BannerAdListener(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        ((p70) this.listener).b((MediationBannerAdapter) adapter);
    }


    @Override
    public final void onAdLoaded() {
        ((p70) this.listener).c((MediationBannerAdapter) adapter);
    }

    @Override
    public final void onAdOpened() {
        ((p70) this.listener).d((MediationBannerAdapter) adapter);
    }

    /**
     * The load error is handed on unchanged; the click callback below calls a one-argument
     * overload with the same name, so the argument count decides which method runs.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ((p70) listener).a((MediationBannerAdapter) adapter, loadAdError);
    }

    @Override
    public final void onAdClicked() {
        ((p70) listener).a((MediationBannerAdapter) adapter);
    }
}
