// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package c.g.b.b.a;

/** Told what a full-screen ad does: a() dismissed, a(a_2) failed to show, b() impression, c() shown. */
public abstract class k {

    public void a() {
    }

    public void a(a_2 adError) {
    }

    public void b() {
    }

    public void c() {
    }
}
