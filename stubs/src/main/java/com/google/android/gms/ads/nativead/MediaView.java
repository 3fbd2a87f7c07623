// Stand-in for Google Mobile Ads' MediaView: where a native ad's media goes (blank here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.g.b.b.h.a.ju;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is ignored; the SDK's MediaView shows the ad's image or video.
     */
    public void setMediaContent(ju mediaContent) {
    }
}
