// Stand-in for OneSignal (com.onesignal.OneSignal): calls are accepted, nothing is sent.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    /**
     * Only two of the library's levels.
     */
    public enum LOG_LEVEL { VERBOSE, NONE }

    /** Sets the log levels. */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    /** Starts with the app's context. */
    public static void initWithContext(Context context) {
    }

    /** Sets the app id. */
    public static void setAppId(String appId) {
    }
}
