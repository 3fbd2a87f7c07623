// Stand-in for Google Mobile Ads' MediationBannerListener (its events go through c.g.b.b.h.a.p70).
package c.g.b.b.a.c0;

public interface h_2 {
}
