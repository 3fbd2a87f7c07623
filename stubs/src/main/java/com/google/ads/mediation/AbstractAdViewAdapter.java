// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the AdMob mediation adapter).
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/** The adapter the mediation listeners report for; holds the interstitial it loaded. */
public class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {

    public InterstitialAd mInterstitialAd;
}
