// Stand-in for Google Mobile Ads' NativeAd.Image (formats).
package c.g.b.b.a.w;

public class c_2 {
}
