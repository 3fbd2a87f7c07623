// Stand-in for Google Mobile Ads' NativeAdViewHolder (formats).
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** The holders of registered native ad views, by view. */
public class NativeAdViewHolder {

    public static final Map<View, NativeAdViewHolder> a = new WeakHashMap<>();
}
