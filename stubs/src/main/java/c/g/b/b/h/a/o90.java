// Stand-in for Google Mobile Ads' NativeAd implementation.
package c.g.b.b.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad over its remote ad a; the stand-in's ads carry a headline only. */
public class o90 extends NativeAd {

    public final ly a;

    public o90(ly remoteAd) {
        this.a = remoteAd;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getHeadline() {
        return a.headline;
    }

    @Override
    public NativeAd.Image getIcon() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }
}
