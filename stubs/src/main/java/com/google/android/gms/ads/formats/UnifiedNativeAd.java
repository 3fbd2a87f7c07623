// Stand-in for Google Mobile Ads' UnifiedNativeAd (formats).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    /** OnUnifiedNativeAdLoadedListener (the stand-in loads no ad of this kind). */
    public interface OnUnifiedNativeAdLoadedListener {
    }
}
