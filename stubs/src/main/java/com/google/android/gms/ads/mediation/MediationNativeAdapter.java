// Stand-in for Google Mobile Ads' MediationNativeAdapter.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
