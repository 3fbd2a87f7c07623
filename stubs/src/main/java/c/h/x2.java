// Stand-in for OneSignal: calls are accepted, nothing is sent.
package c.h;

import android.content.Context;

public class x2 {

    /** LOG_LEVEL. */
    public enum r { VERBOSE, NONE }

    /** Sets the log levels. */
    public static void a(r logLevel, r visualLevel) {
    }

    /** Starts with the app's context. */
    public static void e(Context context) {
    }

    /** Sets the app id. */
    public static void e(String appId) {
    }
}
