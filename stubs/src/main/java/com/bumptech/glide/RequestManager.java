// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager).
package com.bumptech.glide;

import android.app.Activity;
import android.net.Uri;

/**
 * Starts image loads for an activity.
 */
public class RequestManager {
    private final Activity activity;

    RequestManager(Activity activity) {
        this.activity = activity;
    }

    /** A load of the image at the URI. */
    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(activity, uri);
    }
}
