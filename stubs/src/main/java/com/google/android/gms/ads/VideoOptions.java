// Stand-in for Google Mobile Ads' VideoOptions.
package com.google.android.gms.ads;

/** Video options. */
public class VideoOptions {

    private VideoOptions(Builder builder) {
    }

    public static class Builder {

        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            // startMuted is dropped; the SDK's VideoOptions keep it.
            return new VideoOptions(this);
        }
    }
}
