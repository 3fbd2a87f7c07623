// Stand-in for Google Mobile Ads' wrapper of an AppOpenAdLoadCallback.
package c.g.b.b.h.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class pk {

    public final AppOpenAd.AppOpenAdLoadCallback a;

    public pk(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
    }
}
