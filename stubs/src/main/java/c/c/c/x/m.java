// Stand-in for Volley's cache-folder supplier (the cache keeps nothing, see d_2).
package c.c.c.x;

import android.content.Context;

public class m {

    public m(Context context) {
    }
}
