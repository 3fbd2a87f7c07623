// Stand-in for Google Mobile Ads' NativeAd (nativead).
package c.g.b.b.a.d0;

/** A loaded native ad and its assets; an asset the ad lacks is null. */
public abstract class b_2 {

    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Icon. */
    public abstract b_3 f();

    /** Price. */
    public abstract String g();

    /** Star rating. */
    public abstract Double h();

    /** Store. */
    public abstract String i();

    /** OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }

    /** NativeAd.Image. */
    public abstract static class b_3 {
    }
}
