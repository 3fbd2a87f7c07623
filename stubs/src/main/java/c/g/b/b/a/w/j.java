// Stand-in for Google Mobile Ads' NativeAdViewHolder (formats).
package c.g.b.b.a.w;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** The holders of registered native ad views, by view. */
public class j {

    public static final Map<View, j> a = new WeakHashMap<>();
}
