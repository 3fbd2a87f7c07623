// Stand-in for Google Mobile Ads' mediation adapter creator (the stand-in mediates nothing).
package c.g.b.b.h.a;

public class m60 {
}
