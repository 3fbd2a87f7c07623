// Stand-in for Google Mobile Ads' wrapper of NativeAdOptions.
package c.g.b.b.h.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class zx {

    public zx(NativeAdOptions options) {
    }
}
