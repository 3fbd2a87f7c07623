// Stand-in for Google Mobile Ads' IObjectWrapper.
package c.g.b.b.f;

public interface a_2 {
}
