// Stand-in for Glide and its RequestManager (obfuscated c.e.a.b_2).
package c.e.a;

import android.app.Activity;
import android.net.Uri;

/**
 * Starts image loads for an activity.
 */
public class b_2 {
    private final Activity activity;

    private b_2(Activity activity) {
        this.activity = activity;
    }

    /** The loader for the activity [with]. */
    public static b_2 a(Activity activity) {
        return new b_2(activity);
    }

    /** A load of the image at the URI [load]. */
    public k a(Uri uri) {
        return new k(activity, uri);
    }
}
