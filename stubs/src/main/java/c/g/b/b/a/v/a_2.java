// Stand-in for Google Mobile Ads' AppOpenAd.
package c.g.b.b.a.v;

import android.app.Activity;

import c.g.b.b.a.l;

/** An app-open ad; shown with a(activity). */
public abstract class a_2 {

    public abstract void a(Activity activity);

    /** AppOpenAdLoadCallback: a(ad) loaded, a(l) failed. */
    public abstract static class a_3 {

        public void a(a_2 appOpenAd) {
        }

        public void a(l loadAdError) {
        }
    }
}
