// Stand-in for Google Mobile Ads' UnifiedNativeAdView (formats).
package c.g.b.b.a.w;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class l extends FrameLayout {

    public l(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
