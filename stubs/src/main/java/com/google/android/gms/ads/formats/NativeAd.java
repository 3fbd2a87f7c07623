// Stand-in for Google Mobile Ads' NativeAd (formats): its Image type.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

    /** NativeAd.Image. */
    public static class Image {
    }
}
