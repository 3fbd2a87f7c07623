package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Callback for interstitial ad loading lifecycle.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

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
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Ad successfully loaded.

        // Cancel timeout timer since ad loaded in time.
        AdManager.cancelTimer();

        // Show ad only if not already navigated.
        if (!AdManager.adNavigated) {
            // The ad is not shown once a timer or another path has already opened the next screen.
            interstitialAd.show(activity);
        }

        // Register full screen lifecycle callback.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

    /**
     * The fallback runs only while nothing has navigated; a late failure is ignored so the screen
     * is not opened twice.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load; fallback to navigation.
        if (!AdManager.adNavigated) {
            AdManager.hideLoadingDialog();
            AdManager.cancelTimer();
            AdManager.goToNextScreen(activity, intent);
        }
    }
}
