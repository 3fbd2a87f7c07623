// Stand-in for Google Mobile Ads' owner of the empty IAdLoader (nu).
package c.g.b.b.h.a;

public class ou {
}
