// Stand-in for Google Mobile Ads' VideoOptions.
package c.g.b.b.a;

/** Video options. */
public class t {

    public t(a_2 builder) {
    }

    /** VideoOptions.Builder; a = start muted. */
    public static class a_2 {
        public boolean a;
    }
}
