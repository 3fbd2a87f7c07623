// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the AdMob mediation adapter).
package com.google.ads.mediation;

import c.g.b.b.a.b0.a_2;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/** The adapter the mediation listeners report for; holds the interstitial it loaded. */
public class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {

    public a_2 mInterstitialAd;
}
