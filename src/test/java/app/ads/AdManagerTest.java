/*
 * Drives the app's screens under Robolectric and checks when full-screen, rewarded, native, banner
 * and app-open ads are shown and which screen opens after them. Static fields of InternetChecker,
 * AdManager, AppOpenManager and UnityAds outlive a single test, so configure sets them all back
 * before every test and restarts the process lifecycle. The tests then click real views and
 * advance the main looper with idle() so timers and ad loads complete, and openedOnce both checks
 * and consumes the started-activity queue.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import c.g.b.b.h.a.qk;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.AppFixture;
import com.example.realdj.activity.*;
import com.example.realdj.ads.AppOpenManager;
import com.example.realdj.ads.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    SharedPreferences pref;

    /**
     * Opens a private field for reflection; used here to clear UnityAds' static listener and ready
     * collections.
     */
    static Field field(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Before
    public void configure() throws Exception {
        InternetChecker.interstitialAdId = "full-unit";
        InternetChecker.rewardedAdId = "video-unit";
        InternetChecker.nativeAdId = "native-unit";
        InternetChecker.bannerAdId = "banner-unit";
        InternetChecker.appOpenAdId = "open-unit";
        InternetChecker.unityGameId = "game";
        // With full ads shown at every second chance and the sequence g-u, the first click in the
        // full-ad test shows an ad, the second opens its screen at once and the third goes through
        // UnityAds.
        InternetChecker.fullShowValue = 2;
        InternetChecker.videoShowValue = 1;
        AdManager.fullAdCounter = AdManager.videoAdCounter = -1;
        AdManager.adTimer = null;
        AdManager.loadingDialog = null;
        AppOpenManager.isShowingAd = AppOpenManager.isLoadingAd = false;
        ((Collection<?>) field(UnityAds.class, "listeners").get(null)).clear();
        ((Collection<?>) field(UnityAds.class, "ready").get(null)).clear();
        // ProcessLifecycleOwner is a process-wide singleton that keeps its counters between tests;
        // the app-open test needs it back in the background state.
        AppFixture.startProcessLifecycle();
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0);
        pref.edit().putBoolean("isSubScribed", false).putString("FULLSHOWSEQUENCE", "g-u").commit();
    }

    static void idle() {
        // Forty seconds of looper time lets the wait and delay timers and the ad loads finish, so
        // each test can assert on their outcome.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
    }

    /** The activity opened exactly one screen, of the given class. */
    static void openedOnce(Activity activity, Class<?> screen) {
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes the intent it returns, so the second call must find the
        // queue empty; a second screen opened would fail here.
        assertEquals(screen.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void fullAdsFollowFrequencyAndSequence() {
        Activity promotion = Robolectric.buildActivity(RealDJ_AppPramotionActivity.class).setup().get();
        promotion.findViewById(R.id.btn_start).performClick();
        // The first click shows an ad: a wait timer and the loading dialog start, and no screen
        // opens until the looper is advanced.
        assertTrue(AdManager.adTimer instanceof AdWaitTimer);
        assertTrue(AdManager.loadingDialog.isShowing());
        assertNull(shadowOf(promotion).getNextStartedActivity());
        idle();
        assertFalse(AdManager.loadingDialog.isShowing());
        openedOnce(promotion, RealDJ_ContinueActivity.class);

        promotion.findViewById(R.id.btn_start).performClick();
        // The second click falls between ads and opens the screen at once.
        openedOnce(promotion, RealDJ_ContinueActivity.class);

        promotion.findViewById(R.id.btn_start).performClick();
        assertNull(shadowOf(promotion).getNextStartedActivity());
        // The third click's ad is served through UnityAds, whose placement only becomes ready once
        // the looper runs.
        assertFalse(UnityAds.isReady("Interstitial_Android"));
        idle();
        assertTrue(UnityAds.isReady("Interstitial_Android"));
        openedOnce(promotion, RealDJ_ContinueActivity.class);
    }

    @Test
    public void adThatFailsToShowStillOpensTheNextScreen() {
        Activity promotion = Robolectric.buildActivity(RealDJ_AppPramotionActivity.class).setup().get();
        Intent next = new Intent(promotion, RealDJ_ContinueActivity.class);
        AdError expired = new AdError(0, "expired");
        promotion.findViewById(R.id.btn_start).performClick();
        // Calls the show-failure callbacks directly; each wraps the load callback that holds the
        // screen to open, and must still hide the dialog and open that screen.
        new InterstitialFullScreenCallback(new InterstitialLoadCallback(promotion, next)).onAdFailedToShowFullScreenContent(expired);
        assertFalse(AdManager.loadingDialog.isShowing());
        openedOnce(promotion, RealDJ_ContinueActivity.class);
        new RewardedFullScreenCallback(new RewardedLoadCallback(promotion, next)).onAdFailedToShowFullScreenContent(expired);
        openedOnce(promotion, RealDJ_ContinueActivity.class);
    }

    @Test
    public void continueFinishesAfterAdAndSubscriberSeesNone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        Activity cont = Robolectric.buildActivity(RealDJ_ContinueActivity.class).setup().get();
        cont.findViewById(R.id.IV_Continue).performClick();
        assertFalse(cont.isFinishing());
        idle();
        openedOnce(cont, RealDJ_HomeActivity.class);
        assertTrue(cont.isFinishing());

        pref.edit().putBoolean("isSubScribed", true).commit();
        cont = Robolectric.buildActivity(RealDJ_ContinueActivity.class).setup().get();
        cont.findViewById(R.id.IV_Continue).performClick();
        openedOnce(cont, RealDJ_HomeActivity.class);
        assertTrue(cont.isFinishing());
        // A subscriber gets no timer and the counter sits at 0, so no ad is pending.
        assertNull(AdManager.adTimer);
        assertEquals(0, AdManager.fullAdCounter);
    }

    @Test
    public void rewardedAdPaysAndOpensLibraryForResultOnce() {
        AppFixture.registerMediaStore();
        // Clearing the log first limits the reward check below to messages from this test.
        ShadowLog.clear();
        Activity mixer = Robolectric.buildActivity(RealDJ_MainActivity.class).setup().get();
        mixer.findViewById(R.id.ly_left_add_song).performClick();
        assertTrue(AdManager.adTimer instanceof AdDelayTimer);
        idle();
        assertTrue(ShadowLog.getLogsForTag("AdsClass").stream().anyMatch(l -> l.msg.startsWith("onUserEarnedReward")));
        ShadowActivity.IntentForResult started = shadowOf(mixer).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(RealDJ_MusicLibraryActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only one library request is made, so the reward does not open the screen a second time.
        assertNull(shadowOf(mixer).getNextStartedActivityForResult());
    }

    @Test
    public void nativeAndBannerAdsFillTheirContainers() {
        Activity cont = Robolectric.buildActivity(RealDJ_ContinueActivity.class).setup().get();
        idle();
        ViewGroup container = cont.findViewById(R.id.native_ad_container);
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        // The native ad view's headline carries its unit id here, which shows the native id set in
        // configure was used.
        assertEquals("native-unit", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        Activity settings = Robolectric.buildActivity(RealDJ_Setting_Activity.class).setup().get();
        ViewGroup banner = settings.findViewById(R.id.ly_banner_container);
        assertEquals("banner-unit", ((BaseAdView) banner.getChildAt(0)).getAdUnitId());
        // Home reloads its banner on every resume and still holds one.
        ActivityController<RealDJ_HomeActivity> home = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup();
        home.pause().resume().pause().resume();
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.ly_banner_container)).getChildCount());
    }

    @Test
    public void appOpenAdShowsOnReturnToForeground() {
        ActivityController<RealDJ_Setting_Activity> screen = Robolectric.buildActivity(RealDJ_Setting_Activity.class).setup();
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        idle();
        Object first = manager.appOpenAd;
        assertNotNull(first);
        // ProcessLifecycleOwner posts its stop event after a short delay, so the looper must run
        // before the app counts as being in the background.
        screen.pause().stop();
        idle();
        // Coming back to the foreground shows the loaded ad; the manager then loads a different ad
        // to replace it.
        screen.restart().resume();
        idle();
        assertTrue(((qk) first).b.c instanceof AppOpenAdCallback);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }
}
