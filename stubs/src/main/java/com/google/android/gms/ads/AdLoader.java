// Stand-in for Google Mobile Ads' AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import c.g.b.b.h.a.ds;
import c.g.b.b.h.a.jq;

/** A built loader: its request factory a, context b_4 and the loader c_4 that loads. */
public class AdLoader {

    public final jq a;
    public final Context b_4;
    public final ds c_4;

    public AdLoader(Context context, ds loader, jq requestFactory) {
        this.a = requestFactory;
        this.b_4 = context;
        this.c_4 = loader;
    }
}
