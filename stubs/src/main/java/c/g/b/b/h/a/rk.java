// Stand-in for Google Mobile Ads' holder of an app-open ad's FullScreenContentCallback.
package c.g.b.b.h.a;

import c.g.b.b.a.k;

public class rk {

    public k c;
}
