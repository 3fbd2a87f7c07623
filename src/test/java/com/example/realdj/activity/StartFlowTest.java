/*
 * Follows the app's start path under Robolectric, from splash through promotion, continue and
 * permission to home, checking which screen each step starts and which screens finish. open builds
 * whatever activity an intent names. next asserts the class of the next started intent and returns
 * it, so a test can chain from one screen to the next. The interstitial id is nulled before each
 * test, and the main looper is advanced by hand to pass the splash delay. Storage and audio
 * permissions are granted through the shadow application to reach each branch.
 */
package com.example.realdj.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.ads.InternetChecker;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Order matters here: the permission test grants the first n of these, and it expects the
     * request to list them in this order.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    Application app;

    @Before
    public void noAds() {
        InternetChecker.interstitialAdId = null;
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens the screen the intent names and returns it set up. */
    static Activity open(Intent intent) throws Exception {
        // The class is loaded from the component name, so the intent must be explicit; an intent
        // with no component throws NullPointerException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static Intent next(Activity activity, Class<?> expected) {
        // Consumes the next started intent; if none was started, getComponent fails with a
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void onlineLauncherGoesToPromotionThenContinue() throws Exception {
        // The launcher intent is used so the test also checks that the package's launch entry is
        // the splash screen.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof RealDJ_SplashActivity);
        // The splash waits between 3.9 and 4.1 seconds. Nothing has started after 3900 ms, and
        // after another 200 ms the promotion screen has started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Activity promotion = open(next(splash, RealDJ_AppPramotionActivity.class));
        promotion.findViewById(R.id.btn_start).performClick();
        Activity cont = open(next(promotion, RealDJ_ContinueActivity.class));
        // Promotion stays open when continue starts; the permission test shows it is finished
        // later, once all permissions are granted.
        assertFalse(promotion.isFinishing());
        // Back does not finish either the continue screen or the exit screen.
        cont.onBackPressed();
        assertFalse(cont.isFinishing());
        Activity exit = open(new Intent(app, RealDJ_ExitActivity.class));
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
    }

    @Test
    public void splashLeftWithinTheDelayOpensNothing() {
        ActivityController<RealDJ_SplashActivity> controller = Robolectric.buildActivity(RealDJ_SplashActivity.class).setup();
        Activity splash = controller.get();
        // Back during the delay finishes the splash. After the whole lifecycle is torn down and 5
        // s pass, the delayed start must not fire.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void continueGoesHomeOnlyWithStoragePermission() throws Exception {
        Activity cont = open(new Intent(app, RealDJ_ContinueActivity.class));
        // With no storage permission, the tap goes to the permission screen and closes continue.
        // Once READ_EXTERNAL_STORAGE alone is granted, the same tap goes home.
        cont.findViewById(R.id.IV_Continue).performClick();
        next(cont, RealDJ_PermissionActivity.class);
        assertTrue(cont.isFinishing());
        shadowOf(app).grantPermissions(PERMISSIONS[0]);
        cont.findViewById(R.id.IV_Continue).performClick();
        next(cont, RealDJ_HomeActivity.class);
    }

    @Test
    public void permissionAllowGoesHomeOnlyWhenAllGranted() throws Exception {
        // Promotion is opened first so the test can check that granting everything also finishes
        // it, though it is not the screen that asked.
        Activity promotion = open(new Intent(app, RealDJ_AppPramotionActivity.class));
        Activity permission = open(new Intent(app, RealDJ_PermissionActivity.class));
        permission.findViewById(R.id.IV_Allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // The request uses code 3 and asks for all three permissions in PERMISSIONS order.
        assertEquals(3, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Drops anything started before the loop, so each pass can assert that nothing new has
        // started.
        shadowOf(permission).clearNextStartedActivities();
        // Each pass checks what the previous result call did. Results delivered with 0, 1 and 2
        // permissions granted start nothing and leave promotion open, and only the call after all
        // three are granted goes home. The results array is all 0, which means granted, on every
        // call. The early passes therefore show that the screen reads the real permission state
        // and does not trust grantResults.
        for (int granted = 0; granted <= 3; granted++) {
            shadowOf(app).grantPermissions(Arrays.copyOf(PERMISSIONS, granted));
            assertNull(shadowOf(permission).getNextStartedActivity());
            assertFalse(promotion.isFinishing());
            permission.onRequestPermissionsResult(3, PERMISSIONS, new int[3]);
        }
        next(permission, RealDJ_HomeActivity.class);
        assertTrue(permission.isFinishing());
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void offlineSplashShowsNoInternetDialog() throws Exception {
        // A null active network makes the splash see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = open(new Intent(app, RealDJ_SplashActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Try again recreates the splash: after idling, the latest dialog belongs to a new splash
        // activity and the old one is destroyed.
        dialog.findViewById(R.id.try_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The dialog's context is a wrapper, so its base context is unwrapped to reach the
        // activity that owns it.
        Activity fresh = (Activity) ((ContextWrapper) again.getContext()).getBaseContext();
        assertTrue(splash.isDestroyed() && again.isShowing() && fresh instanceof RealDJ_SplashActivity);
        // Offline, the fresh splash starts nothing even after 5 s, and only the close icon ends
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(fresh).getNextStartedActivity());
        again.findViewById(R.id.iv_close).performClick();
        assertTrue(fresh.isFinishing());
    }
}
