// Stand-in for Glide's entry point (com.bumptech.glide.Glide).
package com.bumptech.glide;

import android.app.Activity;

/**
 * Starts image loads for an activity.
 */
public class Glide {
    private Glide() {
    }

    /** The request manager for the activity. */
    public static RequestManager with(Activity activity) {
        // A new manager on every call, whereas Glide reuses one manager tied to the activity's
        // lifecycle.
        return new RequestManager(activity);
    }
}
