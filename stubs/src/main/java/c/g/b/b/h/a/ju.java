// Stand-in for Google Mobile Ads' MediaContent implementation.
package c.g.b.b.h.a;

public class ju {

    public ju(Object remoteMediaContent) {
    }
}
