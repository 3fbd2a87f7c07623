// Stand-in for Google Mobile Ads' app-open orientation parcel.
package c.g.b.b.h.a;

public class qq {

    public qq(int orientation) {
    }
}
