// Stand-in for Google Mobile Ads' VideoOptions.
package c.g.b.b.a;

/** Video options: whether videos start muted. */
public class t {

    public final boolean a;

    public t(a_2 builder) {
        this.a = builder.a;
    }

    /** VideoOptions.Builder; a = start muted. */
    public static class a_2 {
        public boolean a;
    }
}
