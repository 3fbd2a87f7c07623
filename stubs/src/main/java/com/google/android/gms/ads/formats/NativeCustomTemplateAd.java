// Stand-in for Google Mobile Ads' NativeCustomTemplateAd (formats): its listener types.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {

    interface OnCustomClickListener {
    }

    interface OnCustomTemplateAdLoadedListener {
    }
}
