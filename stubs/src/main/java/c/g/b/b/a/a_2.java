// Stand-in for Google Mobile Ads' AdError.
package c.g.b.b.a;

/** An ad error. */
public class a_2 {

    public a_2(int code, String message) {
    }
}
