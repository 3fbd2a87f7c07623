/*
 * Exercises the subscription screen's three plan buttons, its privacy link and its close button
 * under Robolectric. setUp creates the SubscriptionManager instance for the application, replaces
 * billingClient with an anonymous subclass of c_2 and calls c() on it. The subclass's a records
 * each product id before calling super, so purchases lists the plans the screen tried to buy. open
 * first runs whatever is queued on the main looper, then builds the screen.
 */
package com.example.realdj.subscription;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import app.ads.InternetChecker;
import app.billing.SubscriptionManager;

import c.d.a.a.a.c_2;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_PrivacyPolicyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Product ids passed to a, in call order; a fresh list is made for each test.
     */
    private final List<String> purchases = new ArrayList<>();

    /** Billing set up as the splash does, with purchases seen on their way to the stand-in. */
    @Before
    public void setUp() {
        InternetChecker.interstitialAdId = null;
        InternetChecker.rewardedAdId = null;
        Context app = RuntimeEnvironment.getApplication();
        SubscriptionManager.getInstance(app);
        SubscriptionManager.billingClient = new c_2(app, "YOUR_LICENSE_KEY", SubscriptionManager.instance) {
            @Override
            public void a(Activity activity, String productId) {
                purchases.add(productId);
                super.a(activity, productId);
            }
        };
        SubscriptionManager.billingClient.c();
    }

    /**
     * Gives the drawable resource the image was created from, so selected and unselected plan
     * images can be compared by id.
     */
    static int shown(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static RealDJ_SubscriptionActivity open() {
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(RealDJ_SubscriptionActivity.class).setup().get();
    }

    @Test
    public void tappedPlanIsHighlightedAndItsPurchaseEndsUnpaid() {
        RealDJ_SubscriptionActivity s = open();
        // Each tap shows only the tapped plan as selected and deselects the others, and it also
        // starts a purchase for that plan: six month, then one year, then one month.
        s.sixMonthView.performClick();
        assertEquals(R.drawable.ic_six_month_select, shown(s.sixMonthView));
        assertEquals(R.drawable.ic_one_month, shown(s.oneMonthView));
        s.oneYearView.performClick();
        assertEquals(R.drawable.ic_years_select, shown(s.oneYearView));
        assertEquals(R.drawable.ic_six_month, shown(s.sixMonthView));
        s.oneMonthView.performClick();
        assertEquals(R.drawable.ic_one_month_select, shown(s.oneMonthView));
        assertEquals(Arrays.asList("six_month_subscription", "one_year_subscription", "one_month_subscription"), purchases);
        // The default of true is returned only if the key is missing, so the screen must have
        // stored false.
        assertFalse(s.getSharedPreferences("myPref", 0).getBoolean("isSubScribed", true));
        // No toast appears, since the already-subscribed message comes only when a subscription is
        // owned.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void ownedSubscriptionSaysAlreadySubscribed() {
        // The stored flag is false, so the toast that follows can only come from the owned
        // one_year_subscription, not from the preference.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).edit().putBoolean("isSubScribed", false).commit();
        SubscriptionManager.billingClient.f.markOwned("one_year_subscription");
        RealDJ_SubscriptionActivity s = open();
        // Tapping a different plan still gives the toast and starts no purchase, so owning one
        // subscription blocks all three.
        s.oneMonthView.performClick();
        assertEquals("You have already subscribed ", ShadowToast.getTextOfLatestToast());
        assertTrue(purchases.isEmpty());
    }

    @Test
    public void privacyLinkOpensAndCloseFinishes() {
        RealDJ_SubscriptionActivity s = open();
        s.findViewById(R.id.iv_privacy).performClick();
        assertEquals(RealDJ_PrivacyPolicyActivity.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.IV_Close).performClick();
        assertTrue(s.isFinishing());
    }
}
