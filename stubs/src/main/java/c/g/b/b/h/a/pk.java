// Stand-in for Google Mobile Ads' wrapper of an AppOpenAdLoadCallback.
package c.g.b.b.h.a;

import c.g.b.b.a.v.a_2;

public class pk {

    public final a_2.a_3 a;

    public pk(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
