/*
 * Calls each ad listener's callbacks in a fixed order and compares the names recorded in p.calls,
 * so a callback that records nothing or records under another name shows up as a list mismatch.
 * The last test builds a NativeAdMapper over a remote ad whose getters are overridden inline, one
 * of them throwing.
 */
package ads.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import c.g.b.b.h.a.f00;
import c.g.b.b.h.a.ly;
import c.g.b.b.h.a.p70;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationListenersTest {
    /**
     * JUnit makes a new instance for every test, so each test starts with an empty p.calls and its
     * own adapter.
     */
    AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
    p70 p = new p70();
    LoadAdError error = new LoadAdError(3, "no fill");

    @Test
    public void bannerAdListener() {
        BannerAdListener b = new BannerAdListener(adapter, p);
        b.onAdClosed(); b.onAdLoaded(); b.onAdOpened(); b.onAdFailedToLoad(error); b.onAdClicked();
        assertEquals(Arrays.asList("banner.b", "banner.c", "banner.d", "banner.a(error)", "banner.a"), p.calls);
    }

    @Test
    public void interstitialLoadAndEventListeners() {
        InterstitialLoadListener load = new InterstitialLoadListener(adapter, p);
        load.onAdFailedToLoad(error);
        load.onAdLoaded(new InterstitialAd());
        adapter.mInterstitialAd.show(null);
        // The expected list holds entries logged by show, which only arrive once the tasks queued
        // on the main looper have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("interstitial.a(error)", "interstitial.b", "interstitial.c", "interstitial.a"), p.calls);
    }

    @Test
    public void nativeAdListener() {
        NativeAdListener n = new NativeAdListener(adapter, p);
        // Six callbacks but five expected entries: onAdImpression records nothing, and the rest
        // map closed to b, loaded to c, opened to d, clicked to a and failed to a(error).
        n.onAdClosed(); n.onAdLoaded(); n.onAdImpression(); n.onAdOpened(); n.onAdClicked(); n.onAdFailedToLoad(error);
        assertEquals(Arrays.asList("native.b", "native.c", "native.d", "native.a", "native.a(error)"), p.calls);
    }

    @Test
    public void nativeAdMapperFillsFieldsSkippingFailedGetters() {
        Object media = new Object(), controller = new Object();
        ly remote = new ly("Head") {
            public String q() { return "Body"; }
            // This getter throws, and the test expects callToAction to stay null while every later
            // field is still filled.
            public String p() throws RemoteException { throw new RemoteException(); }
            public String c() { return "Adv"; }
            public double e() { return 4.5; }
            public String g() { return "Store"; }
            public String T() { return "Free"; }
            public IObjectWrapper X() { return ObjectWrapper.wrap(media); }
            public Object h() { return controller; }
        };
        List<NativeAd.Image> images = Arrays.asList(new NativeAd.Image());
        NativeAd.Image icon = new NativeAd.Image();
        f00 ad = new f00(remote, images, icon);
        NativeAdMapper m = new NativeAdMapper(ad);
        assertEquals("Head", m.headline);
        assertSame(images, m.images);
        assertSame(icon, m.icon);
        assertEquals("Body", m.body);
        assertNull(m.callToAction);
        assertEquals("Adv", m.advertiser);
        assertEquals(4.5, m.starRating, 0);
        assertEquals("Store", m.store);
        assertEquals("Free", m.price);
        assertSame(media, m.mediaObject);
        assertSame(controller, m.videoController.a);
        // A remote with no overridden rating leaves starRating null rather than 0, so the field
        // holds an object.
        assertNull(new NativeAdMapper(new f00(new ly("H"), images, icon)).starRating);
    }
}
