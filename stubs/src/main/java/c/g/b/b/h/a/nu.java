// Stand-in for Google Mobile Ads' empty IAdLoader, used when a loader cannot be built: loads nothing.
package c.g.b.b.h.a;

public class nu implements ds {

    public nu(ou owner) {
    }

    @Override
    public void a(zt request) {
    }
}
