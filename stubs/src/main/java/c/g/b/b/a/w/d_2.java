// Stand-in for Google Mobile Ads' NativeAdOptions (formats).
package c.g.b.b.a.w;

import c.g.b.b.a.t;

/** Native ad options. */
public class d_2 {

    public d_2(a_2 builder) {
    }

    /** NativeAdOptions.Builder. */
    public static class a_2 {
        public t e;
    }
}
