/*
 * Exercises the home screen and the tips screens: which screen Start, the buttons and Back open,
 * the restart offer after a downloaded update, the promotion dialog on each resume and how the
 * tips chain stores SHOW_SKIP. With no interstitial or rewarded ad ids, each click opens its
 * screen at once, so next() can read the started intent right after the click.
 */
package com.example.realdj.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.InternetChecker;
import app.prefs.AppLinks;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.subscription.RealDJ_SubscriptionActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        InternetChecker.interstitialAdId = null;
        InternetChecker.rewardedAdId = null;
        InternetChecker.tipsShow = 0;
        // promotionIndex is static, so it is set back to make the first resume show the first
        // promotion.
        AppLinks.promotionIndex = 0;
    }

    static String next(Activity a) {
        // Removes the intent it returns and throws NullPointerException when nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensTipsOrMixer() {
        RealDJ_HomeActivity home = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_start).performClick();
        // With SHOW_SKIP unset, Start opens the tips; once it is false, Start goes to the mixer,
        // unless tipsShow is 1, which forces the tips again.
        assertEquals(RealDJ_Tips1Activity.class.getName(), next(home));
        RealDJ_BaseActivity.preferences.edit().putString("SHOW_SKIP", "false").commit();
        home.findViewById(R.id.iv_start).performClick();
        assertEquals(RealDJ_MainActivity.class.getName(), next(home));
        InternetChecker.tipsShow = 1;
        home.findViewById(R.id.iv_start).performClick();
        assertEquals(RealDJ_Tips1Activity.class.getName(), next(home));
    }

    @Test
    public void downloadedUpdateOffersRestart() {
        RealDJ_HomeActivity home = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup().get();
        InAppUpdateStatus status = new InAppUpdateStatus();
        status.installState = new InstallState(InstallStatus.DOWNLOADED);
        home.onInAppUpdateStatus(status);
        ArrayList<View> restart = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the given string, ignoring case, so
        // exactly one view must carry RESTART.
        home.getWindow().getDecorView().findViewsWithText(restart, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, restart.size());
    }

    @Test
    public void buttonsOpenTheirScreensPrivacyOnlyOnline() {
        RealDJ_HomeActivity home = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup().get();
        int[] ids = {R.id.iv_recrod_list, R.id.iv_removeAds, R.id.iv_settings, R.id.iv_privacy};
        // Each class sits at the same index as the button that opens it.
        Class<?>[] to = {RealDJ_MyMixesActivity.class, RealDJ_SubscriptionActivity.class,
                RealDJ_Setting_Activity.class, RealDJ_PrivacyPolicyActivity.class};
        for (int k = 0; k < ids.length; k++) {
            home.findViewById(ids[k]).performClick();
            assertEquals(to[k].getName(), next(home));
        }
        // A null active network reads as offline, so the privacy button shows a toast instead of
        // opening a screen.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.iv_privacy).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitAndClosesHomeAndPromotion() {
        Activity promo = Robolectric.buildActivity(RealDJ_AppPramotionActivity.class).setup().get();
        RealDJ_HomeActivity home = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals(RealDJ_ExitActivity.class.getName(), next(home));
        assertTrue(home.isFinishing());
        // Back on Home also finishes the promotion screen created earlier, not only Home itself.
        assertTrue(promo.isFinishing());
    }

    @Test
    public void everyResumeShowsNextPromotion() {
        ActivityController<RealDJ_HomeActivity> c = Robolectric.buildActivity(RealDJ_HomeActivity.class).setup();
        // The promotions cycle through three apps and wrap around, so the fourth resume shows the
        // first again.
        int[] titles = {R.string.dj_title, R.string.volume_title, R.string.videocall_title, R.string.dj_title};
        String[] apps = {"djmixerplayer", "volumebooster", "livevideocall", "djmixerplayer"};
        Dialog d = null;
        for (int k = 0; k < titles.length; k++) {
            // Each pause and resume brings up a new dialog; the first one comes from setup itself.
            if (k > 0) c.pause().resume();
            d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(c.get().getString(titles[k]),
                    ((TextView) d.findViewById(R.id.TV_pramotion_title)).getText().toString());
            d.findViewById(R.id.btn_download).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + apps[k],
                    shadowOf(c.get()).getNextStartedActivity().getDataString());
        }
        // The clock has not moved during the loop, so the last dialog closes itself between 1.9 s
        // and 2.1 s after it appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(d.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(d.isShowing());
        // No thanks dismisses the dialog at once, without waiting for the timer.
        c.pause().resume();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_nothanks).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void tipsStepOnToMixerAndTips4StoresShowSkip() {
        Class<?>[] chain = {RealDJ_Tips1Activity.class, RealDJ_Tips2Activity.class,
                RealDJ_Tips3Activity.class, RealDJ_Tips4Activity.class, RealDJ_MainActivity.class};
        // Each Next opens the following screen and finishes the current one; Tips4 leads to the
        // mixer and stores SHOW_SKIP as false.
        for (int k = 0; k < 4; k++) {
            Activity tips = Robolectric.buildActivity(chain[k].asSubclass(Activity.class)).setup().get();
            tips.findViewById(R.id.IV_Next).performClick();
            assertEquals(chain[k + 1].getName(), next(tips));
            assertTrue(tips.isFinishing());
        }
        assertEquals("false", RealDJ_BaseActivity.preferences.getString("SHOW_SKIP", null));
    }

    @Test
    public void tips4LeavesShowSkipWhenTipsForced() {
        // Forcing the tips makes Tips4 leave SHOW_SKIP unwritten, so Start keeps showing them.
        InternetChecker.tipsShow = 1;
        Activity tips = Robolectric.buildActivity(RealDJ_Tips4Activity.class).setup().get();
        tips.findViewById(R.id.IV_Next).performClick();
        assertFalse(RealDJ_BaseActivity.preferences.contains("SHOW_SKIP"));
    }
}
