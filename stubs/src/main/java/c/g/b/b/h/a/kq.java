// Stand-in for Google Mobile Ads' ad size parcel.
package c.g.b.b.h.a;

public class kq {

    /** The size of an app-open ad. */
    public static kq c() {
        return new kq();
    }
}
