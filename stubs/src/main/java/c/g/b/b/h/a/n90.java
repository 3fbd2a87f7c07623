// Stand-in for Google Mobile Ads' NativeAd.Image implementation.
package c.g.b.b.h.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class n90 extends NativeAd.Image {

    public Drawable b;
}
