// Stand-in for Google Mobile Ads' BaseAdView.
package c.g.b.b.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

/** A banner: a blank view the size of its ad; loading shows nothing. */
public class j extends View {

    public g_2 adSize = g_2.i;
    public String adUnitId;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: the stand-in's banner stays blank. */
    public void a(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.a * density), widthMeasureSpec),
                resolveSize((int) (adSize.b * density), heightMeasureSpec));
    }
}
