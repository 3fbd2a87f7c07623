/*
 * Drives the settings, exit and privacy screens under Robolectric and checks each tap by reading
 * the intent the screen started next, through link or HomeTest.next. Before each test, the ad ids
 * and the stored latest version code are cleared. The update button is fed by fetchVersionCode,
 * which serves a configuration holding a version code and runs the ad-id service until it stops
 * itself. The button is then tried with a latest code of 1, which gives the already-updated toast,
 * and with 2, which opens the store page.
 */
package com.example.realdj.activity;

import static com.example.realdj.activity.HomeTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import app.ads.InternetChecker;
import app.prefs.AppLinks;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.ads.AppIdService;
import com.example.realdj.ads.AppIdServiceTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsExitTest {

    /**
     * The store listing built from this package name, which share, rate and update are all
     * expected to point at.
     */
    static final String STORE_PAGE = AppLinks.STORE_URL + "com.djmixerplayers.mixupyourfavouritesongs";

    @Before
    public void setUp() {
        // These static fields keep their values across tests in one run, so each test starts with
        // no interstitial or rewarded id and a latest version code of 0.
        InternetChecker.interstitialAdId = null;
        InternetChecker.rewardedAdId = null;
        InternetChecker.latestVersionCode = 0;
    }

    /**
     * Describes the next started intent as "action payload". A share goes out wrapped in a
     * chooser, so the inner ACTION_SEND intent is unpacked and its EXTRA_TEXT is used, while any
     * other intent gives its data URI. Each call consumes one started intent. If nothing was
     * started, the call fails with a NullPointerException rather than an assertion.
     */
    static String link(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
            i = i.getParcelableExtra(Intent.EXTRA_INTENT);
            return i.getAction() + " " + i.getStringExtra(Intent.EXTRA_TEXT);
        }
        return i.getAction() + " " + i.getDataString();
    }

    @Test
    public void settingsShowsVersionSharesRatesAndChecksUpdate() throws Exception {
        RealDJ_Setting_Activity s = Robolectric.buildActivity(RealDJ_Setting_Activity.class).setup().get();
        assertEquals("1.0", s.versionText.getText().toString());
        s.shareAppLayout.performClick();
        assertEquals(Intent.ACTION_SEND + " " + STORE_PAGE, link(s));
        s.rateAppLayout.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE_PAGE, link(s));
        s.moreAppsLayout.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + AppLinks.MORE_APPS_URL, link(s));
        s.privacyPolicyLayout.performClick();
        assertEquals(RealDJ_PrivacyPolicyActivity.class.getName(), next(s));
        // With a latest code of 1 the update tap starts nothing and only shows the toast, and with
        // 2 it opens the store page, so the two calls test both sides of the check.
        fetchVersionCode(1);
        s.updateAppLayout.performClick();
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("You have already updated version enjoy it.", ShadowToast.getTextOfLatestToast());
        fetchVersionCode(2);
        s.updateAppLayout.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE_PAGE, link(s));
    }

    /** Reads a configuration that holds the latest version code, as the splash screen does. */
    static void fetchVersionCode(int code) throws Exception {
        // The server's address goes into adconfig.url before the service starts. The finally block
        // stops the server and clears the property even when the wait fails, so no later test sees
        // the address of a stopped server.
        ConfigServer server = new ConfigServer("{\"response\":[{\"am_app_open\":\"app-open-ad-unit\",\"version_code\":" + code + "}]}", 0);
        server.start();
        System.setProperty("adconfig.url", server.url());
        try {
            AppIdService service = AppIdServiceTest.start();
            // The service stopping itself marks the end of the fetch, so the update tap that
            // follows sees the new code.
            AppIdServiceTest.waitFor(() -> shadowOf(service).isStoppedBySelf());
        } finally {
            server.stop();
            System.clearProperty("adconfig.url");
        }
    }

    @Test
    public void exitButtonsOpenLinksAndExitFinishes() {
        RealDJ_ExitActivity e = Robolectric.buildActivity(RealDJ_ExitActivity.class).setup().get();
        e.findViewById(R.id.ll_rate_app).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE_PAGE, link(e));
        e.findViewById(R.id.ll_share_app).performClick();
        assertEquals(Intent.ACTION_SEND + " " + STORE_PAGE, link(e));
        e.findViewById(R.id.ll_more_app).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + AppLinks.MORE_APPS_URL, link(e));
        // The three links leave the exit screen open, and only the exit button finishes it.
        assertFalse(e.isFinishing());
        e.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(e.isFinishing());
    }

    @Test
    public void privacyPageLoadsItsUrlWithProgress() {
        RealDJ_PrivacyPolicyActivity p = Robolectric.buildActivity(RealDJ_PrivacyPolicyActivity.class).setup().get();
        assertEquals("https://developer.example/2020/11/privacy-policy-for-dj-mixer-player.html",
                shadowOf(p.policyWebView).getLastLoadedUrl());
        // The test drives the web view's progress callback by hand: at 40 the bar shows that value
        // and stays visible, and at 100 it is hidden.
        WebChromeClient chrome = shadowOf(p.policyWebView).getWebChromeClient();
        chrome.onProgressChanged(p.policyWebView, 40);
        assertEquals(40, p.progressBar.getProgress());
        assertEquals(View.VISIBLE, p.progressBar.getVisibility());
        chrome.onProgressChanged(p.policyWebView, 100);
        assertEquals(View.GONE, p.progressBar.getVisibility());
    }
}
