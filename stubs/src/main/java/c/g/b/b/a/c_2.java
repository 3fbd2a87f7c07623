// Stand-in for Google Mobile Ads' AdListener.
package c.g.b.b.a;

/** Told what an ad does; every event does nothing unless overridden. */
public abstract class c_2 {

    public void a() {
    }

    public void a(l loadAdError) {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void onAdClicked() {
    }
}
