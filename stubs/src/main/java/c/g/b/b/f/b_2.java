// Stand-in for Google Mobile Ads' ObjectWrapper.
package c.g.b.b.f;

/** Wraps an object so it can cross to the ad library; t() unwraps it. */
public class b_2 implements a_2 {

    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object t(a_2 wrapper) {
        return ((b_2) wrapper).wrapped;
    }
}
