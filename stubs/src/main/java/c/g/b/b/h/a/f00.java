// Stand-in for Google Mobile Ads' UnifiedNativeAd implementation (formats).
package c.g.b.b.h.a;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/** A native ad over its remote ad a, with its images b, icon c_4 and video controller d. */
public class f00 extends UnifiedNativeAd {

    public final ly a;
    public final List<NativeAd.Image> b;
    public final NativeAd.Image c_4;
    public final VideoController d = new VideoController();

    public f00(ly remoteAd, List<NativeAd.Image> images, NativeAd.Image icon) {
        this.a = remoteAd;
        this.b = images;
        this.c_4 = icon;
    }

    @Override
    public String getHeadline() {
        return a.headline;
    }
}
