// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package c.g.b.b.a.z;

public interface c_2 {

    void a(b_2 initializationStatus);
}
