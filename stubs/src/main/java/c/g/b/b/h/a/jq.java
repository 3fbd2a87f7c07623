// Stand-in for Google Mobile Ads' request parcel factory.
package c.g.b.b.h.a;

import android.content.Context;

public class jq {

    public static final jq a = new jq();

    /** The request as sent to a loader or ad manager. */
    public zt a(Context context, zt request) {
        return request;
    }
}
