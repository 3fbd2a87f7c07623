// Stand-in for Google Mobile Ads' AppEventListener (no event is sent by the stand-in).
package c.g.b.b.a.u;

public interface c_2 {
}
