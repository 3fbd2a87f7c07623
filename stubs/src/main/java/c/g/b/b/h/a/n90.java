// Stand-in for Google Mobile Ads' NativeAd.Image implementation.
package c.g.b.b.h.a;

import android.graphics.drawable.Drawable;

import c.g.b.b.a.d0.b_2;

public class n90 extends b_2.b_3 {

    public Drawable b;
}
