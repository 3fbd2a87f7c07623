// Stand-in for Google Mobile Ads' UnifiedNativeAd (formats).
package c.g.b.b.a.w;

public abstract class g_2 {

    /** Headline. */
    public abstract String a();

    /** OnUnifiedNativeAdLoadedListener (the stand-in loads no ad of this kind). */
    public interface a_2 {
    }
}
