// Stand-in for Google Mobile Ads' wrapper of an OnNativeAdLoadedListener.
package c.g.b.b.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class q90 {

    public final NativeAd.OnNativeAdLoadedListener a;

    public q90(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
