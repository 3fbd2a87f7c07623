// Stand-in for Google Mobile Ads' internal logger.
package c.g.b.b.h.a;

import android.util.Log;

public class p9 {

    private static final String TAG = "Ads";

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
