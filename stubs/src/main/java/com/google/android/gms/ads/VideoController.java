// Stand-in for Google Mobile Ads' VideoController.
package com.google.android.gms.ads;

/** Controls an ad's video through the remote controller attached with a(). */
public class VideoController {

    public Object a;

    public void a(Object remoteController) {
        this.a = remoteController;
    }
}
