/*
 * Tests the service that fetches the ad configuration. Each test serves a JSON body from a local
 * ConfigServer, publishes its address in the adconfig.url property and starts the service with the
 * intent the splash screen sends. It then polls until the service stops itself or logs. Parsed
 * values land in static InternetChecker fields, and the two show sequences land in the myPref
 * preferences. reset and stop undo the static fields and the property, since both outlive a test;
 * start and waitFor are public so other tests can run the same fetch.
 */
package com.example.realdj.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.ads.InternetChecker;

import com.example.realdj.activity.RealDJ_SplashActivity;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import stubs.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppIdServiceTest {

    /**
     * The first placeholder is fullshowvalue, kept as a string so a test can put a non-number
     * there; the second is the unity game id.
     */
    static final String CONFIG = "{\"response\":[{\"am_native_add\":\"n1\",\"am_interstial_add\":\"i1\","
            + "\"google_rewarded_id\":\"r1\",\"am_banner_id\":\"b1\",\"am_app_open\":\"o1\","
            + "\"fullshowsequence\":\"g-u\",\"fullshowvalue\":\"%s\",\"videoshowsequence\":\"u\","
            + "\"videoshowvalue\":\"4\",\"unity_game_id\":\"%s\",\"istipsshow\":1,\"qureka_id\":\"9\"}]}";
    ConfigServer server;

    @Before
    public void reset() {
        InternetChecker.interstitialAdId = InternetChecker.unityGameId = InternetChecker.appOpenAdId = null;
        InternetChecker.fullShowValue = 0;
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("adconfig.url");
    }

    void serve(String json) throws Exception {
        server = new ConfigServer(json, 0);
        server.start();
        System.setProperty("adconfig.url", server.url());
    }

    /** Starts the service as the splash screen does. */
    public static AppIdService start() {
        // Only create() runs on the splash, which is enough for it to start the service. The
        // intent it sent is then reused, so the service is built from the same intent.
        RealDJ_SplashActivity splash = Robolectric.buildActivity(RealDJ_SplashActivity.class).create().get();
        Intent started = shadowOf(splash.getApplication()).getNextStartedService();
        return Robolectric.buildService(AppIdService.class, started).create().get();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 passes of 50 ms, about 20 s, idling the main looper each time so work posted
        // back to it runs. The final assert fails the test if the condition never came true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void fetchesConfigStoresSequencesAndStops() throws Exception {
        serve(String.format(CONFIG, "3", "g1"));
        AppIdService service = start();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // The values are expected in configuration order. fullShowValue 3 and videoShowValue 4
        // arrive as strings in the JSON and must come out as numbers.
        assertEquals("n1 i1 r1 b1 o1 g1 3 4 1 9", String.join(" ", InternetChecker.nativeAdId,
                InternetChecker.interstitialAdId, InternetChecker.rewardedAdId, InternetChecker.bannerAdId,
                InternetChecker.appOpenAdId, InternetChecker.unityGameId, "" + InternetChecker.fullShowValue,
                "" + InternetChecker.videoShowValue, "" + InternetChecker.tipsShow, "" + InternetChecker.qurekaId));
        SharedPreferences pref = service.getSharedPreferences("myPref", 0);
        assertEquals("g-u", pref.getString("FULLSHOWSEQUENCE", null));
        assertEquals("u", pref.getString("VIDEOSHOWSEQUENCE", null));
        // The app-open manager is created once the configuration is in.
        assertTrue(((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(service.getApplication(),
                "mActivityLifecycleCallbacks")).stream().anyMatch(c -> c instanceof AppOpenManager));
    }

    @Test
    public void badValueKeepsOnlyThatFieldsPreviousValue() throws Exception {
        // Seeded with 5. The value "abc" cannot be read as a number, so fullShowValue stays 5
        // while the other fields, such as unity id g2 and video value 4, are still taken.
        InternetChecker.fullShowValue = 5;
        serve(String.format(CONFIG, "abc", "g2"));
        AppIdService service = start();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(5, InternetChecker.fullShowValue);
        assertEquals("g2", InternetChecker.unityGameId);
        assertEquals(4, InternetChecker.videoShowValue);
    }

    @Test
    public void unreachableServerLeavesConfigUnchanged() throws Exception {
        ShadowLog.clear();
        // The server is stopped before the service starts, so the fetch fails. The wait is on the
        // service's log line, and the service must neither stop itself nor set any ad id.
        serve("{}");
        server.stop();
        // Nulled so the @After method does not stop the server a second time.
        server = null;
        AppIdService service = start();
        waitFor(() -> !ShadowLog.getLogsForTag("AppIdService").isEmpty());
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertNull(InternetChecker.interstitialAdId);
        assertNull(InternetChecker.appOpenAdId);
    }
}
