package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Callback for interstitial ad loading lifecycle.
 */
public final class InterstitialLoadCallback extends c.g.b.b.a.b0.b_2 {

    // Context used to display ad and navigate.
    public final Activity activity;

    // Target intent after ad flow completes.
    public final Intent intent;

    public InterstitialLoadCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Cancelling the timer first keeps it from hiding the dialog and navigating while the ad is
     * up.
     */
    @Override
    public void a(Object ad) {
        // Ad successfully loaded.
        c.g.b.b.a.b0.a_2 interstitialAd = (c.g.b.b.a.b0.a_2) ad;

        // Cancel timeout timer since ad loaded in time.
        AdManager.cancelTimer();

        // Show ad only if not already navigated.
        if (!AdManager.adNavigated) {
            // The ad is not shown once a timer or another path has already opened the next screen.
            interstitialAd.a(activity);
        }

        // Register full screen lifecycle callback.
        interstitialAd.a(new InterstitialFullScreenCallback(this));
    }

    /**
     * The fallback runs only while nothing has navigated; a late failure is ignored so the screen
     * is not opened twice.
     */
    @Override
    public void a(c.g.b.b.a.l loadAdError) {
        // Ad failed to load; fallback to navigation.
        if (!AdManager.adNavigated) {
            AdManager.hideLoadingDialog();
            AdManager.cancelTimer();
            AdManager.goToNextScreen(activity, intent);
        }
    }
}
