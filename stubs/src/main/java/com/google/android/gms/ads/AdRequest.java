// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

/** An ad request; the stand-in's requests carry nothing. */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
