// Stand-in for Google Mobile Ads' LoadAdError.
package c.g.b.b.a;

/** Why an ad failed to load. */
public class l extends a_2 {

    public l(int code, String message) {
        super(code, message);
    }
}
