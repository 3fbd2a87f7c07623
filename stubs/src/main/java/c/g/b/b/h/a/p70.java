// Stand-in for Google Mobile Ads' mediation listener, the one the ad library hands to adapters.
package c.g.b.b.h.a;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;

import java.util.ArrayList;
import java.util.List;

/** Records each event an adapter reports, as "kind.method", e.g. "banner.b" or "native.a(error)". */
public class p70 implements MediationBannerListener, MediationInterstitialListener, MediationNativeListener {

    /**
     * Each event the adapter reports is only logged and added to this list, which grows without
     * limit; the library's mediation listener instead passes each event on to the ad library's own
     * listener.
     */
    public final List<String> calls = new ArrayList<>();

    private void record(String call) {
        Log.i("Ads", "mediation event " + call);
        calls.add(call);
    }

    public void a(MediationBannerAdapter adapter) {
        record("banner.a");
    }

    public void b(MediationBannerAdapter adapter) {
        record("banner.b");
    }

    public void c(MediationBannerAdapter adapter) {
        record("banner.c");
    }

    public void d(MediationBannerAdapter adapter) {
        record("banner.d");
    }

    public void a(MediationBannerAdapter adapter, AdError error) {
        record("banner.a(error)");
    }

    public void a(MediationInterstitialAdapter adapter) {
        record("interstitial.a");
    }

    public void b(MediationInterstitialAdapter adapter) {
        record("interstitial.b");
    }

    public void c(MediationInterstitialAdapter adapter) {
        record("interstitial.c");
    }

    public void a(MediationInterstitialAdapter adapter, AdError error) {
        record("interstitial.a(error)");
    }

    public void a(MediationNativeAdapter adapter) {
        record("native.a");
    }

    public void b(MediationNativeAdapter adapter) {
        record("native.b");
    }

    public void c(MediationNativeAdapter adapter) {
        record("native.c");
    }

    public void d(MediationNativeAdapter adapter) {
        record("native.d");
    }

    public void a(MediationNativeAdapter adapter, AdError error) {
        record("native.a(error)");
    }
}
