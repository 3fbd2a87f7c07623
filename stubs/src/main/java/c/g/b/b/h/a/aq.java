// Stand-in for Google Mobile Ads' wrapper of an AdListener.
package c.g.b.b.h.a;

import c.g.b.b.a.c_2;

public class aq {

    public aq(c_2 adListener) {
    }
}
