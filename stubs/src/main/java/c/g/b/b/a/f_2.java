// Stand-in for Google Mobile Ads' AdRequest.
package c.g.b.b.a;

/** An ad request; the stand-in's requests carry nothing. */
public class f_2 {

    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
    }
}
