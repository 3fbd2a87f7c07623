// Stand-in for Google Mobile Ads' NativeAdOptions (formats).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Native ad options. */
public class NativeAdOptions {

    private NativeAdOptions(Builder builder) {
    }

    public static class Builder {

        private VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            // The video options are dropped; the SDK's NativeAdOptions keep them.
            return new NativeAdOptions(this);
        }
    }
}
