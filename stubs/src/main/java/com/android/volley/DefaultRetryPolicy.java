// Stand-in for Volley's DefaultRetryPolicy.
package com.android.volley;

/** Timeout of the first try, how many more tries a timeout allows, and how the timeout grows. */
public class DefaultRetryPolicy {

    public final int mInitialTimeoutMs;
    public final int mMaxNumRetries;
    public final float mBackoffMultiplier;

    /**
     * Only stores the values; Volley's class also applies retries.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.mInitialTimeoutMs = initialTimeoutMs;
        this.mMaxNumRetries = maxNumRetries;
        this.mBackoffMultiplier = backoffMultiplier;
    }
}
