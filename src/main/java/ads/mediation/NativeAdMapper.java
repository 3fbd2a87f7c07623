/*
 * Copies the fields of a loaded unified native ad into public fields in one constructor pass,
 * reading most of them from the object a held by the f00 implementation. Each remote read sits in
 * its own try block, so a RemoteException is logged through p9 and leaves only that field at its
 * default while the others are still filled. Click handling and impression recording are always
 * marked as overridden. The video controller is taken from the ad after the ad has been given the
 * controller reported by a, if there is one.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import c.g.b.b.h.a.f00;
import c.g.b.b.h.a.p9;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class NativeAdMapper {
    public List<NativeAd.Image> images;
    public String headline;
    public NativeAd.Image icon;
    public String body;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public VideoController videoController;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public Object mediaObject;
    public boolean hasVideoContent;
    public float mediaAspectRatio;
    public View adChoicesView;
    public View mediaView;
    /**
     * Extras starts as an empty Bundle rather than null, unlike the other reference fields, which
     * stay null unless the constructor fills them.
     */
    public Bundle extras = new Bundle();

    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        this.headline = unifiedNativeAd.getHeadline();
        // The cast requires every UnifiedNativeAd passed in to be an f00; any other implementation
        // throws ClassCastException after headline is set and before any other field is set.
        f00 nativeAd = (f00) unifiedNativeAd;
        this.images = nativeAd.b;
        try {
            this.body = nativeAd.a.q();
        } catch (RemoteException e) {
            p9.b("", e);
        }
        this.icon = nativeAd.c_4;
        try {
            this.callToAction = nativeAd.a.p();
        } catch (RemoteException e) {
            p9.b("", e);
        }
        try {
            this.advertiser = nativeAd.a.c();
        } catch (RemoteException e) {
            p9.b("", e);
        }
        try {
            double rating = nativeAd.a.e();
            // A reported -1.0 leaves starRating null, while any other value such as 4.5 is boxed
            // and stored; the Double type lets a missing rating stay distinct from zero.
            if (rating != -1.0d) {
                this.starRating = rating;
            }
        } catch (RemoteException e) {
            p9.b("", e);
        }
        try {
            this.store = nativeAd.a.g();
        } catch (RemoteException e) {
            p9.b("", e);
        }
        try {
            this.price = nativeAd.a.T();
        } catch (RemoteException e) {
            p9.b("", e);
        }
        try {
            IObjectWrapper mediaWrapper = nativeAd.a.X();
            // A null wrapper leaves mediaObject null instead of passing null to unwrap.
            if (mediaWrapper != null) {
                this.mediaObject = ObjectWrapper.unwrap(mediaWrapper);
            }
        } catch (RemoteException e) {
            p9.b("", e);
        }
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // h() is called once for the check and again for the value. A remote failure on either
            // call leaves d without a new controller, but videoController is still assigned from d
            // after the try.
            if (nativeAd.a.h() != null) {
                nativeAd.d.a(nativeAd.a.h());
            }
        } catch (RemoteException e) {
            p9.b("Exception occurred while getting video controller", e);
        }
        this.videoController = nativeAd.d;
    }

    public final void trackView(View view) {
        // Both paths fail with a NullPointerException.
        if (view instanceof UnifiedNativeAdView) {
            throw null;
        }
        if (NativeAdViewHolder.a.get(view) != null) {
            throw null;
        }
    }

    public void untrackView(View view) {
    }

    public float getCurrentTime() {
        return 0.0f;
    }

    public float getDuration() {
        return 0.0f;
    }

    public void recordImpression() {
    }

    public void handleClick(View view) {
    }
}
