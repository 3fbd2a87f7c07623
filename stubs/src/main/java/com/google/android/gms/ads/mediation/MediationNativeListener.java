// Stand-in for Google Mobile Ads' MediationNativeListener (its events go through c.g.b.b.h.a.p70).
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
}
