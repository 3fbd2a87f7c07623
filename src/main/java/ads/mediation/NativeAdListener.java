/*
 * Relays native ad events to a mediation native listener, casting the listener to p70 and the
 * adapter to MediationNativeAdapter for each forwarded call. The closed, impression, opened,
 * clicked and failed-to-load callbacks are forwarded, while the plain loaded callback does
 * nothing.
 */
package ads.mediation;

import c.g.b.b.h.a.p70;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;

public final class NativeAdListener extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener, NativeCustomTemplateAd.OnCustomClickListener {

    public final AbstractAdViewAdapter adapter;

    public final MediationNativeListener listener;

    public NativeAdListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        ((p70) this.listener).b((MediationNativeAdapter) this.adapter);
    }

    @Override
    public final void onAdLoaded() {
        // Intentionally no-op.
    }

    /**
     * Impressions go through c, the same method name the banner listener uses for a load, so each
     * listener's mapping of SDK events to p70 methods must be kept on its own.
     */
    @Override
    public final void onAdImpression() {
        ((p70) this.listener).c((MediationNativeAdapter) this.adapter);
    }

    @Override
    public final void onAdOpened() {
        ((p70) this.listener).d((MediationNativeAdapter) this.adapter);
    }

    @Override
    public final void onAdClicked() {
        ((p70) this.listener).a((MediationNativeAdapter) this.adapter);
    }

    /**
     * The error is passed on unchanged; the one-argument a above reports a click, so the two
     * overloads are told apart only by their argument counts.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ((p70) this.listener).a((MediationNativeAdapter) this.adapter, loadAdError);
    }
}
