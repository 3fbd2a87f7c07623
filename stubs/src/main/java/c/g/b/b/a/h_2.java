// Stand-in for Google Mobile Ads' AdView.
package c.g.b.b.a;

import android.content.Context;

public class h_2 extends j {

    public h_2(Context context) {
        super(context);
    }
}
